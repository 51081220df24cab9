/*
 * Shows a student's notices for a chosen date range in a one-column list. On view creation it runs
 * a Retrofit search for the last 180 days using the school and student ids from Prefs. It then
 * lets the user pick start and end dates through one shared date-picker listener and search again.
 * Both searches report back to this fragment's onResponse/onFailure, which close the progress
 * dialog opened before each request and refill display_notice, the list the adapter reads from.
 */
package com.quanerix.Notice_file;

import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.utility.DialogHelper;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Notice_Records extends Fragment implements Callback<Notice_Response> {
    ImageView back;
    TextView startdate,enddate,search;
    /**
     * Shared by both pickers: each dialog opens at the last date picked in either field, and
     * onDateSet writes the new pick back here.
     */
    Calendar myCalendar = Calendar.getInstance();
    SimpleDateFormat sdf;
    View view;
    /**
     * dateTarget is "first" for the start field and "Second" for the end; the picked_ values hold
     * the yyyy-MM-dd text last written to each field and are what the Search button sends.
     */
    String dateTarget,picked_startdate,picked_enddate;
    ImageView no_result;
    RecyclerView schedule_recycle;
    SharedPreferences prefs;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Default range for the first search, set in initview.
     */
    String Search_Enddate,Search_Startdate;

    /**
     * Owned here and handed to the adapter without copying, so clearing it empties the shown rows
     * once the adapter is notified.
     */
    ArrayList<SearchInformationResult> display_notice=new ArrayList<>();
    Notice_adapterr notice_adapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_note__records, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();

        return view;
    }

    public  void  initview(){
        startdate=(TextView)view.findViewById(R.id.startdate);
        enddate=(TextView)view.findViewById(R.id.enddate);
        search=(TextView)view.findViewById(R.id.ssearch);
        no_result=(ImageView) view.findViewById(R.id.no_result);


        schedule_recycle = (RecyclerView) view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);
        // The first query needs no user input: end is today and start is 180 calendar days back,
        // both as yyyy-MM-dd in Locale.US so the digits are ASCII; e.g. on day 200 of a year the
        // start is day 20.
        Search_Enddate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR,-180);//go back 180 days
        Search_Startdate=new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            DialogHelper.getInstance ().dialogShow(getActivity());
            // Arguments are school id, start, end, the fixed type "Notice" and student id; this
            // fragment is the callback for the reply.
            RetrofitHelper.getInstance().call_notice_records(this, Prefs.getString(getActivity(), "schoolid", null),Search_Startdate,Search_Enddate, "Notice",Prefs.getString(getActivity(), "STUDENT_ID", null));

        } else {

            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }
        // One listener serves both date fields; dateTarget tells updateLabel which one to fill.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();

            }
        };

        startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                // Set right after show() but before the user can confirm a date, so onDateSet sees
                // the field that opened the dialog.
                dateTarget="first";
            }
        });
        enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                dateTarget="Second";
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Searches only when both fields show text; the range sent is the picked strings,
                // not the 180-day default.
                if (validateDates()){
                    DialogHelper.getInstance ().dialogShow(getActivity());
                    RetrofitHelper.getInstance().call_notice_records(Notice_Records.this, Prefs.getString(getActivity(), "schoolid", null) ,picked_startdate,picked_enddate, "Notice",Prefs.getString(getActivity(), "STUDENT_ID", null));
                }
            }
        });
    }
    /**
     * Formats myCalendar as yyyy-MM-dd into the field chosen by dateTarget and copies that text
     * into the matching picked_ value; any value other than "first" selects the end field.
     */
    private void updateLabel() {
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // dateTarget is null until a field is tapped, and only tapping sets it.
        if (dateTarget.equals("first")) {
            startdate.setText(sdf.format(myCalendar.getTime()));
            picked_startdate=startdate.getText().toString();
        } else {

            enddate.setText(sdf.format(myCalendar.getTime()));
            picked_enddate=enddate.getText().toString();

        }

    }
    /**
     * Checks the visible text rather than the picked_ values and stops at the first empty field,
     * so only one toast appears even when both are empty.
     */
    public boolean validateDates() {
        if (startdate.length() == 0) {
            Toast toast = Toast.makeText(getActivity(), "Please Select Date", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }
        if (enddate.length() == 0) {
            Toast toast = Toast.makeText(getActivity(), "Please Select Date", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }

        return true;

    }

    @Override
    public void onResponse(Call<Notice_Response> call, Response<Notice_Response> response) {
        // Old results are dropped before the status check, and the previous adapter is told, so a
        // failed search shows no stale rows.
        display_notice.clear();
        if (notice_adapter != null) {
            notice_adapter.notifyDataSetChanged();
        }
        // Dismissed before the detach check so the dialog closes even when the fragment has left
        // its activity.
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() == null) {
            return;
        }
        // A non-2xx reply leaves the list empty but keeps the current visibility and shows no
        // toast.
        if (response.isSuccessful()){
            // Only the first entry's status decides success; a missing or empty list shows the
            // no-result image. The body is assumed non-null.
            if (response.body().getSearchInformationResult() != null && !response.body().getSearchInformationResult().isEmpty()
                    && response.body().getSearchInformationResult().get(0).getStatus().equals("Success")){
                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                display_notice.addAll(response.body().getSearchInformationResult());
                // A new adapter is built on each successful search, wrapping the same
                // display_notice list.
                notice_adapter = new Notice_adapterr(display_notice, getActivity());
                schedule_recycle.setAdapter(notice_adapter);
            }
            else {
                schedule_recycle.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<Notice_Response> call, Throwable t) {
        // A failed call from either search ends here; like onResponse it dismisses the dialog
        // first and shows a toast only while attached.
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
