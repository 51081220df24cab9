/*
 * Lists event notices for a date range. initview wires up the views and immediately requests the
 * last 90 days up to today for the stored school and student ids. The two date labels share one
 * picker listener and one Calendar; the click that opens a picker sets dateTarget, which
 * updateLabel reads to decide which label and picked date to fill. The search button checks that
 * both labels have text, then requests the picked range. onResponse rebuilds the list in
 * display_events.
 */
package com.quanerix.Event_file;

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

import com.quanerix.Notice_file.SearchInformationResult;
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

public class Events_Records extends Fragment implements Callback<Events_Resopnse> {
    View view;
    TextView search,startdate,enddate;
    SimpleDateFormat sdf;
    ImageView no_result,back;
    /**
     * picked_startdate and picked_enddate are set only by updateLabel, while Search_Startdate and
     * Search_Enddate hold the initial 90-day range.
     */
    String dateTarget,picked_startdate,picked_enddate,Search_Startdate;
    /**
     * One Calendar serves both pickers, so each picker opens on the last date chosen in either of
     * them, or on today at first.
     */
    Calendar myCalendar = Calendar.getInstance();
    SharedPreferences prefs;
    RecyclerView schedule_recycle;
    RecyclerView.LayoutManager layoutManager;
    Events_Adapter events_adapter;
    ArrayList<SearchInformationResult> display_events =new ArrayList<>();
    String Search_Enddate;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_attendece__record, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        initview();
        return view;
    }

    public void initview() {

        startdate=(TextView)view.findViewById(R.id.startdate);
        enddate=(TextView)view.findViewById(R.id.enddate);
        search=(TextView)view.findViewById(R.id.ssearch);
        no_result=(ImageView)view.findViewById(R.id.no_result);

        schedule_recycle = view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(),1);
        schedule_recycle.setLayoutManager(layoutManager);
        // Dates are sent as yyyy-MM-dd in Locale.US, so the digits stay ASCII whatever the device
        // locale is.
        Search_Enddate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        Calendar cal = Calendar.getInstance();
        // Subtracting 90 from DAY_OF_YEAR rolls back across month and year boundaries; for
        // example, a day in mid-January gives a start date in mid-October of the previous year.
        cal.add(Calendar.DAY_OF_YEAR, -90);
        Search_Startdate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());

        // Without a network, only a toast is shown, and the list stays empty until a search
        // succeeds.
        if(NetworkUtil.checkNetworkStatus(getActivity())) {
            DialogHelper.getInstance().dialogShow(getActivity());
            RetrofitHelper.getInstance().call_event_records(this, Prefs.getString(getActivity(), "schoolid", null),
                    Search_Startdate,
                    Search_Enddate,"Events", Prefs.getString(getActivity(), "STUDENT_ID", null));
        }else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER , 0, 0);
            toast.show();
        }

        // Writes the chosen day into the shared Calendar, then lets updateLabel choose the label.
        // monthOfYear is zero-based, which matches Calendar.MONTH.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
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
                // Setting this after show() is enough, because onDateSet runs only later, when the
                // user confirms the picker.
                dateTarget = "first";
            }
        });

        enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                // Any value other than "first" makes updateLabel fill the end date.
                dateTarget = "Second";
            }
        });


        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validateDates checks only that both labels have text and does not compare the
                // two dates, so the range goes to the server as picked.
                if (validateDates()) {
                    DialogHelper.getInstance().dialogShow(getActivity());
                    // Sends the dates stored by updateLabel, not the initial 90-day range.
                    RetrofitHelper.getInstance().call_event_records(Events_Records.this, Prefs.getString(getActivity(), "schoolid", null), picked_startdate, picked_enddate,"Events", Prefs.getString(getActivity(), "STUDENT_ID", null));
                }
            }
        });

    }

    private void updateLabel() {
        // Uses the same pattern and locale as the initial range, so both kinds of request send
        // dates in the same form.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (dateTarget.equals("first")) {
            startdate.setText(sdf.format(myCalendar.getTime()));
            picked_startdate=startdate.getText().toString();

        } else {
            enddate.setText(sdf.format(myCalendar.getTime()));
            picked_enddate=enddate.getText().toString();
        }
    }

    // Checks that both a start and an end date are selected
    public boolean validateDates() {
        // TextView.length() is the length of its text, so a label with no text counts as a date
        // not yet picked.
        if (startdate.length() == 0) {
            Toast toast = Toast.makeText(getActivity(), "Please Select Date", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER , 0, 0);
            toast.show();

            return false;
        }
        if (enddate.length() == 0) {
            Toast toast = Toast.makeText(getActivity(), "Please Select Date", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER , 0, 0);
            toast.show();
            return false;

        }

        return true;
    }



    @Override
    public void onResponse(Call<Events_Resopnse> call, Response<Events_Resopnse> response) {
        // Cleared before the status check, so the old rows disappear from the shared list even
        // when the new reply has no records; the adapter showing them is told.
        display_events.clear();
        if (events_adapter != null) {
            events_adapter.notifyDataSetChanged();
        }
        // Dismissed after the list is cleared, and even if the fragment has since detached.
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() == null) {
            return;
        }
        // A non-2xx reply changes nothing beyond the clearing above: the visibility stays as it
        // was and no toast is shown.
        if (response.isSuccessful()){
            // The status is read from the first element; an empty or null result list shows the
            // no-result image.
            if(response.body().getSearchInformationResult() != null && !response.body().getSearchInformationResult().isEmpty()
                    && response.body().getSearchInformationResult().get(0).getStatus().equals("Success")){
                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                display_events.addAll(response.body().getSearchInformationResult());
                // Each success builds a fresh adapter over the same list, bound to the current
                // activity's Context.
                events_adapter =new Events_Adapter(display_events,getActivity());
                schedule_recycle.setAdapter(events_adapter);

            }else {
                // Reached for a null or empty result list or for any first-element status other
                // than Success; the list is hidden and the no-result image is shown.
                schedule_recycle.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(),"No Record Found...",Toast.LENGTH_SHORT).show();

            }

        }
    }

    @Override
    public void onFailure(Call<Events_Resopnse> call, Throwable t) {
        // Failures close the dialog and say so; the previous results stay on screen.
        DialogHelper.getInstance().dialogDismiss();
        // Shows the toast only while the fragment is attached, as onResponse does.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
