/*
 * Fragment that fetches the assignments for the student ID stored in Prefs and lists them.
 * onCreateView inflates the layout and calls initview, which sets up a single-column RecyclerView.
 * When a network is available, initview shows a progress dialog and starts a request with this
 * fragment as its callback. onResponse or onFailure then closes the dialog. On success, the shared
 * assignment_list is filled and handed to a new Assigment_Adapter; otherwise an empty-state image
 * and a toast are shown.
 */
package com.quanerix.Pratice_Test_File;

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

public class Assignment_paper extends Fragment implements Callback<Assignment_responseee> {

    View view;
    ImageView no_result;
    RecyclerView schedule_recycle;
    RecyclerView.LayoutManager layoutManager;
    Assigment_Adapter assignment_adapter;
    SharedPreferences prefs;

    /**
     * Owned here but passed by reference into the adapter, which reads it directly.
     */
    ArrayList<GetTopFewAssignmentsResult> assignment_list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_assignment_paper, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        return view;
    }

    public void initview() {

        no_result = (ImageView)view.findViewById(R.id.no_result);

        schedule_recycle = (RecyclerView) view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        // A span count of 1 lays the rows out in one column.
        layoutManager = new GridLayoutManager(getActivity(),1);
        schedule_recycle.setLayoutManager(layoutManager);

        if (NetworkUtil.checkNetworkStatus(getActivity())){
            DialogHelper.getInstance().dialogShow(getActivity());

            // The student ID is read from Prefs with null as the default, so a missing ID is
            // passed on to the request as null.
            RetrofitHelper.getInstance()
                    .call_assignment_download(Assignment_paper.this, Prefs.getString(getActivity(),"STUDENT_ID",null));
        }
        else {
            // Without a network, no dialog is shown and no request starts, so both views keep
            // their initial visibility.
            Toast toast = Toast.makeText(getActivity(),"No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void onResponse(Call<Assignment_responseee> call, Response<Assignment_responseee> response) {
        // Cleared before anything else, so any response that does not reach the Success branch
        // leaves the list empty.
        assignment_list.clear();
        DialogHelper.getInstance().dialogDismiss();
        // The fragment may have been detached while the request ran. Without an activity there is
        // no context for toasts or the adapter, so nothing else is done.
        if (getActivity() == null) {
            return;
        }
        if (response.isSuccessful() && response.body().getGetTopFewAssignmentsResult() != null
                && !response.body().getGetTopFewAssignmentsResult().isEmpty()){

            // The status of the first result stands for the whole response; an empty or null
            // result list takes the no-result branch below.
            String status = response.body().getGetTopFewAssignmentsResult().get(0).getStatus();
            // Any other status leaves the list cleared and the visibility of both views unchanged.
            if (status.equals("Success")) {
                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);

                assignment_list.addAll(response.body().getGetTopFewAssignmentsResult());
                 assignment_adapter = new Assigment_Adapter(assignment_list, getActivity());
                schedule_recycle.setAdapter(assignment_adapter);
            }


        } else {
            schedule_recycle.setVisibility(View.GONE);
            no_result.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A failed call closes the dialog, says so and leaves the list unchanged.
     */
    @Override
    public void onFailure(Call<Assignment_responseee> call, Throwable t) {

        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
