/*
 * Loads the mails the student has sent and shows them as a one-column list, or an image when there
 * is nothing to show. onCreateView inflates the shared layout and calls initview. initview
 * prepares the list and, only when NetworkUtil reports a connection, starts call_sent_box with
 * this fragment as the callback and the stored school and student ids. onResponse fills sent_list
 * and switches between the list and the no-result image, while onFailure only shows a toast.
 */
package com.quanerix.Mail_Box_file;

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

import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Sent_Fragment extends Fragment implements Callback<Sent_Response>{

    View view;
    SharedPreferences prefs;
    RecyclerView schedule_recycle;
    RecyclerView.LayoutManager layoutManager;
    Sent_Adapter sent_adapter;
    ImageView no_result;
    /**
     * Kept for the fragment's whole life and cleared at the start of each reply, so a later reply
     * replaces the rows instead of adding to them.
     */
    ArrayList<GetAllMailsSentByStudentIdResult> sent_list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_two__fragment, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        initview();
        return view;
    }
    public void initview(){

        no_result = (ImageView) view.findViewById(R.id.no_result);
        schedule_recycle = (RecyclerView) view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        // A grid with a span of 1 places one item on each line, so it acts as a vertical list.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);

        // With no connection no request is sent, so neither callback runs and both views keep the
        // visibility set in the layout.
        if (NetworkUtil.checkNetworkStatus(getActivity())){
            // Both ids are read with null as the default, so a missing key is passed on as null.
            RetrofitHelper.getInstance().call_sent_box(this, Prefs.getString(getActivity(), "schoolid", null),
                    Prefs.getString(getActivity(), "STUDENT_ID", null));
        }else {

            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }
    }

    @Override
    public void onResponse(Call<Sent_Response> call, Response<Sent_Response> response) {
        // The reply can arrive after the fragment has been detached; returning early keeps the
        // code from touching views that have no activity.
        if (getActivity() == null) {
            return;
        }
        sent_list.clear();
        if (response.isSuccessful()){

            // Decides on the first element's status alone; an empty or missing list shows the
            // no-result image.
            List<GetAllMailsSentByStudentIdResult> sent = response.body().getGetAllMailsSentByStudentIdResult();
            if (sent == null || sent.isEmpty()) {
                schedule_recycle.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
            } else if (sent.get(0).getStatus().equals("Success")){

                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                // Every record is added, including the first one whose status was checked.
                sent_list.addAll(response.body().getGetAllMailsSentByStudentIdResult());
                // Sent_Adapter keeps this same list object, so the clear at the top of the next
                // reply also empties the rows it counts until the new adapter is attached.
                sent_adapter = new Sent_Adapter(sent_list, getActivity());
                schedule_recycle.setAdapter(sent_adapter);
            }
        }else {

            // A status outside the 2xx range hides the list and shows the no-result image.
            schedule_recycle.setVisibility(View.GONE);
            no_result.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<Sent_Response> call, Throwable t) {
        if (getActivity() != null) {
            // A transport failure such as a timeout only shows a short toast; the views are left
            // as they were.
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }

    }
}
