/*
 * Shows a student's homework for a date range in a one-column list. On creation it requests the
 * last 30 days for the STUDENT_ID stored in Prefs, and the search view repeats the request for the
 * range the user picks in two date dialogs. RetrofitHelper hands each reply to this fragment's
 * onResponse or onFailure, which close the progress dialog opened before the call. A good reply
 * fills the shared display_homework list behind a new Homework_Adapter, and any other reply shows
 * the no-result image. Both date fields share one Calendar and one listener, and dateTarget
 * decides which field a pick goes to.
 */
package com.quanerix.Homework_file;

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

public class Homework extends Fragment implements Callback<Toda_Homework_Response>{
    View view;
    SharedPreferences prefs;
    TextView startdate,enddate,search;
    String picked_startdate,picked_enddate;
    /**
     * Holds the most recently picked date, and both dialogs open at it, so after a start date is
     * picked the end-date dialog opens on that same day rather than today.
     */
    Calendar myCalendar = Calendar.getInstance();
    String Search_Enddate,Search_Startdate;
    SimpleDateFormat sdf;
    String dateTarget;
    RecyclerView schedule_recycle;
    RecyclerView.LayoutManager layoutManager;
    Homework_Adapter homework_adapter;
    ImageView no_result;
    /**
     * The same list instance is handed to each Homework_Adapter, so clearing or filling it here
     * changes what the adapter shows.
     */
    ArrayList<SearchHomeworkResult> display_homework = new ArrayList<>();
    ImageView back;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        view = inflater.inflate(R.layout.activity_homework, container, false);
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
        // Initial load covers the last 30 days up to today
        // Both range bounds use yyyy-MM-dd, the same pattern updateLabel uses for picked dates, so
        // the initial and user-chosen ranges reach the request in one format.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Search_Enddate = df.format(new Date());
        Calendar cal = Calendar.getInstance();
        // add carries into the month and year, so 30 days back from early January lands in the
        // previous December.
        cal.add(Calendar.DAY_OF_YEAR, -30);
        Search_Startdate= df.format(cal.getTime());
        // With no network no request is sent and no progress dialog is opened, so nothing needs
        // dismissing and the list stays empty.
        if (NetworkUtil.checkNetworkStatus(getActivity())){
            DialogHelper.getInstance().dialogShow(getActivity());
            // This fragment is the Retrofit callback, and the dialog shown just above is dismissed
            // in onResponse or onFailure.
            RetrofitHelper.getInstance().call_homework_today(this,Prefs.getString(getActivity(), "STUDENT_ID", null),
                    Search_Startdate, Search_Enddate);
        } else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
        // One listener serves both date fields. dateTarget, set when a field is tapped, decides
        // which field updateLabel fills.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged,
                // and the MM pattern in updateLabel prints it one-based: 0 becomes 01.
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
                // Setting the target after show() returns is enough, because onDateSet runs only
                // when the user later confirms a date.
                dateTarget = "first";
            }
        });
        enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                // Any value other than "first" sends the pick to the end field in updateLabel.
                dateTarget = "Second";
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // picked_startdate and picked_enddate are set only in updateLabel, so a request
                // goes out only once both fields have been picked.
                if (validateDates()) {
                    DialogHelper.getInstance().dialogShow(getActivity());
                    RetrofitHelper.getInstance().call_homework_today(Homework.this,Prefs.getString(getActivity(), "STUDENT_ID", null),
                            picked_startdate, picked_enddate);
                }
            }
        });


    }

    /**
     * Writes the chosen date into the field named by dateTarget and keeps that same text as the
     * value the search view sends.
     */
    private void updateLabel() {
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (dateTarget.equals("first")) {
            startdate.setText(sdf.format(myCalendar.getTime()));
            picked_startdate = startdate.getText().toString();
        } else {
            enddate.setText(sdf.format(myCalendar.getTime()));
            picked_enddate = enddate.getText().toString();
        }
    }
    /**
     * Checks the text length of the two fields, not the picked_ strings. At the first empty field
     * it shows a centred toast and returns false without checking the second field.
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
    public void onResponse(Call<Toda_Homework_Response> call, Response<Toda_Homework_Response> response) {
        // The old list is cleared before the response is checked, and the previous adapter is
        // told, so a path that does not set a new adapter shows no stale rows.
        display_homework.clear();
        if (homework_adapter != null) {
            homework_adapter.notifyDataSetChanged();
        }
        DialogHelper.getInstance().dialogDismiss();
        // The list is cleared and the dialog dismissed before this check, so the dialog closes
        // even after the fragment has left its activity. From here on, getActivity() is needed for
        // the adapter and the toasts.
        if (getActivity() == null) {
            return;
        }
        // An unsuccessful HTTP reply falls through with the list already cleared, shows no toast
        // and leaves both views' visibility as it was.
        if (response.isSuccessful()) {
            // The status of the first element stands for the whole response; a missing or empty
            // list counts as no records.
            String str_status = response.body().getSearchHomeworkResult() != null && !response.body().getSearchHomeworkResult().isEmpty()
                    ? response.body().getSearchHomeworkResult().get(0).getStatus() : "";
            if(str_status.equals("Success")){
                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                display_homework.addAll(response.body().getSearchHomeworkResult());
                // A new adapter is built for each reply instead of notifying the old one, and it
                // wraps the same display_homework list.
                homework_adapter = new Homework_Adapter(display_homework,getActivity());
                schedule_recycle.setAdapter(homework_adapter);
            }else {
                schedule_recycle.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(),"No Record Found...",Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onFailure(Call<Toda_Homework_Response> call, Throwable t) {
        // The progress dialog is dismissed and a message shown; the list is not changed.
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }
    }


}
