/*
 * Shows a student's indiscipline records in a one-column list. On creation it requests the last 90
 * days; afterwards the user picks a start and an end date and searches again. Both date labels
 * share one picker listener, and dateTarget tells updateLabel which label and which picked_* field
 * gets the date. The search click reads those fields. The fragment is its own Retrofit callback
 * for both requests. onResponse refills display_indiscipline, which is the same list the adapter
 * wraps.
 */
package com.quanerix.Indescipline_records;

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

public class Indescipline extends Fragment implements Callback<Indescipline_Resonse>{

    /**
     * Shared by both pickers. It keeps the last chosen date, so either picker opens on that date,
     * or on today before any choice.
     */
    Calendar myCalendar = Calendar.getInstance();
    View view;

    TextView startdate, enddate,search;
    SharedPreferences prefs;
    SimpleDateFormat sdf;
    /**
     * picked_startdate and picked_enddate are written only by updateLabel and stay null until a
     * date is chosen. Search_Startdate and Search_Enddate hold the default 90-day range sent on
     * creation.
     */
    String dateTarget, picked_startdate, picked_enddate,Search_Enddate,Search_Startdate;
    RecyclerView schedule_recycle;
    RecyclerView.LayoutManager layoutManager;
    /**
     * The same list object is passed to every adapter built in onResponse. Clearing it and
     * refilling it in place is therefore what the adapter shows.
     */
    ArrayList<SearchIndisciplineListResult> display_indiscipline = new ArrayList<>();
    Indescipline_Adapter indiscipline_adapter;
    ImageView no_result,back;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_indescipline, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        return view;
    }



    public void initview(){

        startdate = (TextView)view.findViewById(R.id.startdate);
        enddate = (TextView)view.findViewById(R.id.enddate);
        search = (TextView)view.findViewById(R.id.ssearch);
        no_result = (ImageView)view.findViewById(R.id.no_result);
        schedule_recycle = (RecyclerView)view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);


        Date today = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The end of the default range is today, formatted with four-digit year, two-digit month
        // and two-digit day, the same pattern updateLabel uses.
        Search_Enddate = df.format(today);

        Calendar calendar = Calendar.getInstance();
        // add() on DAY_OF_YEAR carries into month and year. For example, from day 30 of a 365-day
        // year, subtracting 90 gives -60, which lands on day 305 of the previous year.
        calendar.add(Calendar.DAY_OF_YEAR,-90);
        Date new_date = calendar.getTime();
        SimpleDateFormat new_sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Search_Startdate = new_sdf.format(new_date);


            // The default search is sent only when a network is present. Otherwise the list stays
            // empty and only a toast appears.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                DialogHelper.getInstance().dialogShow(getActivity());
                // If no STUDENT_ID is stored, the null default is what gets sent.
                RetrofitHelper.getInstance().call_indiscipline(this,
                        Prefs.getString(getActivity(), "STUDENT_ID", null),Search_Startdate,Search_Enddate);
            } else {
                Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }


        // Shared by both pickers; dateTarget decides which label and which range value the chosen
        // date goes to.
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

        ////////////////////start///////////////////

        startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on myCalendar's fields. Calendar and DatePickerDialog both
                // count months from zero, so they can be passed straight through.
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                // The target is assigned after show(), but onDateSet only runs once the user
                // confirms, so it is set by then.
                dateTarget = "first";
            }
        });

        ////////////////////end///////////////////

        enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                dateTarget = "Second";
            }
        });


        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches with the dates picked on screen, not the default range.
                if(validateDates()){
                    DialogHelper.getInstance().dialogShow(getActivity());
                    RetrofitHelper.getInstance().call_indiscipline(Indescipline.this,
                            Prefs.getString(getActivity(), "STUDENT_ID", null),picked_startdate,picked_enddate);
                }
            }
        });
    }


    /**
     * Anything other than "first" is treated as the end date, so dateTarget must be set before
     * this runs or equals() throws on null.
     */
    private void updateLabel() {
        // Same pattern as the default range, so both request paths send dates in one format.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (dateTarget.equals("first")) {
            startdate.setText(sdf.format(myCalendar.getTime()));
            // The value is read back from the label just set, so the label and the sent value
            // match.
            picked_startdate = startdate.getText().toString();

        } else {
            enddate.setText(sdf.format(myCalendar.getTime()));
            picked_enddate = enddate.getText().toString();
        }
    }


    /**
     * Only checks that each label holds some text. The two dates are not compared with each other.
     */
    public boolean validateDates() {

        if (startdate.length() == 0) {
            Toast toast = Toast.makeText(getActivity(),"Please Select Date",Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }
        if (enddate.length() == 0) {
            Toast toast = Toast.makeText(getActivity(),"Please Select Date",Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }


        return true;
    }



    @Override
    public void onResponse(Call<Indescipline_Resonse> call, Response<Indescipline_Resonse> response) {
        // The list is cleared before the status check, so a "No Record" reply also drops the rows
        // shown before; the adapter showing them is told.
        display_indiscipline.clear();
        if (indiscipline_adapter != null) {
            indiscipline_adapter.notifyDataSetChanged();
        }
        // The dialog is closed before the detach check, so it closes even when the fragment is
        // gone.
        DialogHelper.getInstance().dialogDismiss();
        // A null activity means the fragment is detached; the views and toasts below need it.
        if (getActivity() == null) {
            return;
        }
        // For a non-2xx reply only the list clearing and the dialog closing take effect; nothing
        // else is shown.
        if(response.isSuccessful()) {

            // Status is read from the first element only; a missing or empty list shows the
            // no-result image.
            if (response.body().getSearchIndisciplineListResult() != null && !response.body().getSearchIndisciplineListResult().isEmpty()
                    && response.body().getSearchIndisciplineListResult().get(0).getStatus().equals("Success")) {
                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                display_indiscipline.addAll(response.body().getSearchIndisciplineListResult());
                // A new adapter is made on every successful reply, wrapping the same
                // display_indiscipline list.
                indiscipline_adapter = new Indescipline_Adapter(display_indiscipline,getActivity());
                schedule_recycle.setAdapter(indiscipline_adapter);


            } else {
                schedule_recycle.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();

            }

        }

    }

    /**
     * On a transport failure the progress dialog is closed and a message shown.
     */
    @Override
    public void onFailure(Call<Indescipline_Resonse> call, Throwable t) {
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
