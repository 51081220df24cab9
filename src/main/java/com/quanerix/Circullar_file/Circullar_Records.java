/*
 * Fetches the circulars for the student whose id is saved under STUDENT_ID and lists them.
 * initview sets up the list, then starts the request if the network is up. Retrofit calls back
 * onResponse or onFailure on this fragment, and both close the progress dialog. A successful reply
 * whose first item has status Success fills the shared list and a new Circullar_Adapter. Any other
 * successful reply shows the no-result image instead.
 */
package com.quanerix.Circullar_file;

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
import com.quanerix.utility.DialogHelper;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Circullar_Records extends Fragment implements Callback<Circular_Rsponse> {
    View view;
    SharedPreferences prefs;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView schedule_recycle;
    ImageView no_result;
    Circullar_Adapter circular_adapter;
    /**
     * Each new adapter receives this list by reference, so it serves both as this fragment's
     * buffer and as the adapter's data.
     */
    ArrayList<GetCircularsResult> circular_list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_circullar__records, container, false);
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
        // With no network, no dialog is shown and no request is made, so the list stays empty.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            DialogHelper.getInstance().dialogShow(getActivity());
            // This fragment is passed as the callback, and the dialog shown just above is closed
            // in onResponse or onFailure.
            RetrofitHelper.getInstance().call_circular(this, Prefs.getString(getActivity(), "STUDENT_ID", null), "Circular");
        } else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }


    }

    @Override
    public void onResponse(Call<Circular_Rsponse> call, Response<Circular_Rsponse> response) {
        // Cleared before anything else so that a reply replaces earlier results rather than adding
        // to them.
        circular_list.clear();
        DialogHelper.getInstance().dialogDismiss();
        // The fragment may have been detached while the request ran. With no activity there is
        // nothing to show or toast into, so the reply is dropped.
        if (getActivity() == null) {
            return;
        }
        if (response.isSuccessful()) {
            // null and isEmpty are checked first so that get(0) is never called on a missing or
            // empty list.
            if (response.body().getGetCircularsResult() != null
                    && !response.body().getGetCircularsResult().isEmpty()
                    && response.body().getGetCircularsResult().get(0).getStatus().equals("Success")) {
                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                circular_list.addAll(response.body().getGetCircularsResult());
                // A new adapter is built on each successful reply instead of notifying the old
                // one.
                circular_adapter = new Circullar_Adapter(circular_list, getActivity());
                schedule_recycle.setAdapter(circular_adapter);
            } else {
                // The no-result image takes the list's place. An unsuccessful HTTP status skips
                // both branches and leaves the view unchanged.
                schedule_recycle.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<Circular_Rsponse> call, Throwable t) {
        // On failure the progress dialog is closed and a message shown; the view is left as it was.
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
