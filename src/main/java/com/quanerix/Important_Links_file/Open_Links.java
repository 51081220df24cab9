/*
 * Fetches the school's other important links and shows them in a one-column list. initview
 * requests category OtherImpLinks for the schoolid stored in Prefs, with this fragment as the
 * callback and a progress dialog open until the reply. onResponse fills link_list and wraps it in
 * a new Links_Adapter, or shows the no-result image. onFailure only closes the dialog and shows a
 * toast. Replies use the Fee_Response type, whose GetSchoolExternalWebLinksResult list carries the
 * links.
 */
package com.quanerix.Important_Links_file;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.quanerix.Pay_fee_File.Fee_Response;
import com.quanerix.Pay_fee_File.GetSchoolExternalWebLinksResult;
import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.utility.DialogHelper;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Open_Links extends Fragment implements Callback<Fee_Response> {
    View view;
    SharedPreferences prefs;
    RecyclerView schedule_recycle;
    RecyclerView.LayoutManager layoutManager;
    Links_Adapter links_adapter;
    /**
     * Shared by reference with each Links_Adapter built in onResponse.
     */
    ArrayList<GetSchoolExternalWebLinksResult> link_list = new ArrayList<>();
    ImageView no_result;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_open__links, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        return view;
    }
    public void initview() {

        no_result = (ImageView) view.findViewById(R.id.no_result);
        schedule_recycle = (RecyclerView) view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);
        // Without a network no request is sent and no dialog is opened, so the list stays empty.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            DialogHelper.getInstance().dialogShow(getActivity());
            RetrofitHelper.getInstance().call_payfee(this, Prefs.getString(getActivity(), "schoolid", null),"OtherImpLinks");
        } else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void onResponse(Call<Fee_Response> call, Response<Fee_Response> response) {
        // Cleared first so that a later reply never appends to rows from an earlier one.
        link_list.clear();
        DialogHelper.getInstance().dialogDismiss();
        // The dialog is dismissed before this check, so it closes even after the fragment has left
        // its activity.
        if (getActivity() == null) {
            return;
        }
        // As in Homework, the first element's status stands for the whole reply; an empty or
        // missing list, or another status, shows the no-result view.
        List<GetSchoolExternalWebLinksResult> links = response.isSuccessful() ? response.body().getGetSchoolExternalWebLinksResult() : null;
        if(links != null && !links.isEmpty() && links.get(0).getStatus().equals("Success")) {
            schedule_recycle.setVisibility(View.VISIBLE);
            no_result.setVisibility(View.GONE);
            link_list.addAll(response.body().getGetSchoolExternalWebLinksResult());
            // getActivity() is known to be non-null here because of the check above, so the
            // adapter gets a usable context for inflating rows and opening links.
            links_adapter = new Links_Adapter(link_list, getActivity());
            schedule_recycle.setAdapter(links_adapter);
        }
        else{
            schedule_recycle.setVisibility(View.GONE);
            no_result.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(),"No Record Found...",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Fee_Response> call, Throwable t) {
        // The list and both views are left as they were, so rows from an earlier good reply stay
        // visible.
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(),"No Network Connection",Toast.LENGTH_SHORT).show();
        }
    }
}
