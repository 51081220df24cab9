package com.quanerix.Attendence_file;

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

/**
 * Shows attendance records for the student stored under "STUDENT_ID", first for the last 30 days
 * and then for any range the user picks.
 */
public class Attendece_Record extends Fragment implements Callback<Response_Attndece> {
    View view;
     TextView startdate, enddate, search;
    ImageView back, no_result;

    SharedPreferences prefs;
    RecyclerView schedule_recycle;
    Attendence_Adapterr attendance_adapter;
    Calendar myCalendar = Calendar.getInstance();
    ArrayList<SearchAttendanceResult> display_attendance = new ArrayList<>();
    String Search_Enddate;
    SimpleDateFormat sdf;
    String picked_startdate, picked_enddate;
    String dateTarget;
    String Search_Startdate;
    RecyclerView.LayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_attendece__record, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        return view;
    }

    public void initview() {
        startdate = (TextView) view.findViewById(R.id.startdate);
        enddate = (TextView) view.findViewById(R.id.enddate);
        search = (TextView) view.findViewById(R.id.ssearch);
        no_result = (ImageView) view.findViewById(R.id.no_result);
        schedule_recycle = (RecyclerView) view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);

        // Dates go to the server as yyyy-MM-dd, e.g. 2024-03-31 as the end and 30 days earlier,
        // 2024-03-01, as the start.
        Search_Enddate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        Calendar cal = Calendar.getInstance();
        // DAY_OF_YEAR with a negative amount rolls back across month and year boundaries, so early
        // January yields a December date.
        cal.add(Calendar.DAY_OF_YEAR, -30);
        Search_Startdate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            DialogHelper.getInstance().dialogShow(getActivity());
            RetrofitHelper.getInstance().call_attendance_list(this, Prefs.getString(getActivity(), "STUDENT_ID", null), Search_Startdate, Search_Enddate);
        } else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        // One listener serves both date fields; dateTarget tells updateLabel which one to fill, so
        // it must be set before the user confirms a date.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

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
                // This is set after show() but still before onDateSet, because the dialog only
                // reports back once the user picks a date.
                dateTarget = "first";

            }
        });
        enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                dateTarget = "Second";

            }
        });


        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateDates()) {
                    DialogHelper.getInstance().dialogShow(getActivity());
                    // picked_startdate and picked_enddate are only set through updateLabel, so
                    // passing validation means both fields were filled by the picker. The start is
                    // never checked against the end.
                    RetrofitHelper.getInstance().call_attendance_list(Attendece_Record.this, Prefs.getString(getActivity(), "STUDENT_ID", null), picked_startdate, picked_enddate);
                }
            }
        });

    }

    /**
     * The format is built with Locale.US so digits stay ASCII whatever the device locale, as in
     * the initial query.
     */
    private void updateLabel() {
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // dateTarget is null until a date field is tapped; this listener is only reached from those
        // taps, so it is set by then.
        if (dateTarget.equals("first")) {
            startdate.setText(sdf.format(myCalendar.getTime()));
            picked_startdate = startdate.getText().toString();
        } else {
            enddate.setText(sdf.format(myCalendar.getTime()));
            picked_enddate = enddate.getText().toString();
        }
    }

    /**
     * Returns false and shows a toast unless both date labels contain text.
     */
    public boolean validateDates() {
        if (startdate.length() == 0) {
            Toast toast = Toast.makeText(getActivity(), "Please Select Date", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        } else if (enddate.length() == 0) {
            Toast toast = Toast.makeText(getActivity(), "Please Select Date", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        } else {

            return true;
        }
    }

    @Override
    public void onResponse(Call<Response_Attndece> call, Response<Response_Attndece> response) {
        // The list is cleared first so results from an earlier search are not shown alongside the
        // new ones; the adapter showing them is told, so no stale rows stay.
        display_attendance.clear();
        if (attendance_adapter != null) {
            attendance_adapter.notifyDataSetChanged();
        }
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() == null) {
            return;
        }
        if (response.isSuccessful()) {
            // A missing or empty list, or one whose first status is not "Success", shows the
            // no-result image. Only the first element's status is checked; it is taken to describe
            // the whole response.
            if (response.body().getSearchAttendanceResult() != null
                    && response.body().getSearchAttendanceResult().size() != 0
                    && response.body().getSearchAttendanceResult().get(0).getStatus().equals("Success")) {
                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                display_attendance.addAll(response.body().getSearchAttendanceResult());
                attendance_adapter = new Attendence_Adapterr(display_attendance, getActivity());
                schedule_recycle.setAdapter(attendance_adapter);
            } else {
                schedule_recycle.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<Response_Attndece> call, Throwable t) {
        // A failed call closes the progress dialog and says so; the old view stays.
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
