/*
 * Fragment that fetches the current student's syllabus and lists it through Syylabus_Adapterr.
 * onCreateView inflates the layout and calls initview. initview sets up a one-column list and,
 * when the network check passes, shows a progress dialog and starts the request with this fragment
 * as its Retrofit callback. The reply arrives in onResponse or onFailure, and both close the
 * dialog. The response path either shows the list or shows the no_result image instead.
 */
package com.quanerix.Syylabus_file;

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

public class Syylabus_Records extends Fragment implements Callback<Syylabus_Response> {

    SharedPreferences prefs;
    ArrayList<GetSyllabusResult> syllabus_list = new ArrayList<>();
    RecyclerView schedule_recycle;

    ImageView no_result;

    Syylabus_Adapterr syllabus_adapter;
    RecyclerView.LayoutManager layoutManager;

    View view;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_syylabus__records, container, false);

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        initview();
        return view;
    }

    public void initview() {

        no_result = (ImageView) view.findViewById(R.id.no_result);

        schedule_recycle = (RecyclerView) view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        // A grid with a span count of 1 lays the items out as a single vertical column.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            DialogHelper.getInstance().dialogShow(getActivity());
            // The student id is read from stored preferences under "STUDENT_ID", and null is
            // passed when nothing is stored.
            RetrofitHelper.getInstance().call_syllabus(Syylabus_Records.this,Prefs.getString(getActivity(),"STUDENT_ID",null));
        } else {

            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    @Override
    public void onResponse(Call<Syylabus_Response> call, Response<Syylabus_Response> response) {

        // The list is emptied first so that a repeated response does not append to the previous
        // rows.
        syllabus_list.clear();
        DialogHelper.getInstance().dialogDismiss();
        // The callback can arrive after the fragment has left its activity. Without an activity
        // there is no Context for toasts or the adapter, so the method stops here.
        if (getActivity() == null) {
            return;
        }

        // When the HTTP status is not successful, nothing else changes on screen and only the
        // dialog has been closed.
        if (response.isSuccessful()) {

            // The outcome is read only from the Status of the first list element. Any other value
            // than "Success" is treated as no records.
            if (response.body().getGetSyllabusResult().get(0).getStatus().equals("Success")) {
                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);

                syllabus_list.addAll(response.body().getGetSyllabusResult());
                syllabus_adapter = new Syylabus_Adapterr(syllabus_list, getActivity());
                schedule_recycle.setAdapter(syllabus_adapter);

            } else {
                schedule_recycle.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();
            }


        }
    }

    @Override
    public void onFailure(Call<Syylabus_Response> call, Throwable t) {

        // A network or parsing failure only closes the dialog, and the views keep whatever state
        // they had.
        DialogHelper.getInstance().dialogDismiss();
    }
}
