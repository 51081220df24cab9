/*
 * Loads the student's inbox from the server and shows it as a one-column list, or an image when
 * the server reports an error. onCreateView inflates the layout and then calls initview. initview
 * sets up the list and, only when NetworkUtil reports a connection, starts call_inbox with this
 * fragment as the callback and the stored school and student ids. The reply comes back to
 * onResponse or onFailure, which fill inbox_list and switch between the list and the no-result
 * image.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Inbox_Fragment extends Fragment implements Callback<Inbox_Response>{

    View view;
    SharedPreferences prefs;
    RecyclerView schedule_recycle;
    RecyclerView.LayoutManager layoutManager;
    Inbox_Adapter inbox_adapter;
    ImageView no_result;
    /**
     * Kept for the fragment's whole life; onResponse clears it before adding, so a second reply
     * replaces the rows instead of appending to them.
     */
    ArrayList<GetAllInboxSentToStudentFromSchoolResult> inbox_list = new ArrayList<>();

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
        // A grid with a span of 1 puts one item on each line, so it acts as a vertical list.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);

        // With no connection no request is made, so neither callback runs and both views keep the
        // visibility set in the layout.
        if (NetworkUtil.checkNetworkStatus(getActivity())){
            // Both ids are read with null as the default, so a missing key is sent on as null.
            RetrofitHelper.getInstance().call_inbox(this, Prefs.getString(getActivity(), "schoolid", null),
                    Prefs.getString(getActivity(), "STUDENT_ID", null));
        }else {

            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }
    }

    @Override
    public void onResponse(Call<Inbox_Response> call, Response<Inbox_Response> response) {
        // A reply can arrive after the fragment has left its activity; returning here keeps the
        // code from touching views that have no host.
        if (getActivity() == null) {
            return;
        }
        inbox_list.clear();
        if (response.isSuccessful()){

            if (response.body().getGetAllInboxSentToStudentFromSchoolResult().get(0).getStatus().equals("Success")){

                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                inbox_list.addAll(response.body().getGetAllInboxSentToStudentFromSchoolResult());
                inbox_adapter = new Inbox_Adapter(inbox_list, getActivity());
                // A new adapter is built and attached on each successful reply instead of
                // notifying the old one.
                schedule_recycle.setAdapter(inbox_adapter);
            }
        }else {

            // Any HTTP status outside the 2xx range hides the list and shows the no-result image.
            schedule_recycle.setVisibility(View.GONE);
            no_result.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<Inbox_Response> call, Throwable t) {
        if (getActivity() != null) {
            // A transport failure, such as a timeout, only shows a short toast and leaves the
            // views unchanged.
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }

    }
}
