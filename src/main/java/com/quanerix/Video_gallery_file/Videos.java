/*
 * Lists a student's video activities, filtered by activity type and date range, in a one-column
 * RecyclerView. When the view is built, it requests the activity types for the spinner and an
 * initial list of "Homework" videos for the last 120 days. Both requests are keyed by the
 * STUDENT_ID preference. The two date fields share one Calendar and one listener, and dateTarget,
 * set on click, decides which field and picked date the result updates; the spinner listener sets
 * type. Search checks the fields, then requests videos for the picked type and dates, and
 * onResponse replaces the list with each successful result.
 */
package com.quanerix.Video_gallery_file;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.Activities_file.Type_files.Act_Type_Response;
import com.quanerix.Activities_file.Type_files.GetTitleOfActivitiesResult;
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
 * The fragment itself receives the video list responses, both for the initial request and for each
 * search.
 */
public class Videos extends Fragment implements Callback<Videos_Resonse> {
    View view;
    ImageView back;
    TextView startdate, enddate, search;
    RecyclerView schedule_recycle;
    SharedPreferences prefs;
    Spinner type_spinner;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Shared with each Video_Adapter built in onResponse, which renders this list.
     */
    ArrayList<GetVideoActivitiesResult> video_list = new ArrayList<>();
    ImageView no_result, second_image, third_image, first_image;
    Video_Adapter video_adapter;
    SimpleDateFormat sdf;
    /**
     * Set only by updateLabel; a search sends these, not the default range in Search_Startdate and
     * Search_Enddate.
     */
    String picked_startdate, picked_enddate;
    /**
     * Filled from the chosen spinner entry; type is the value sent with a search.
     */
    String title, type;
    ArrayList<GetTitleOfActivitiesResult> type_list = new ArrayList<>();
    /**
     * One calendar serves both pickers, so each dialog opens on the last date picked in either
     * field.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * "first" marks the start field and "Second" the end; updateLabel treats anything but "first"
     * as the end field.
     */
    String dateTarget;
    String Search_Enddate, Search_Startdate;
    String[] MenuName;
    Callback<Act_Type_Response> callback_typelist = new Callback<Act_Type_Response>() {
        @Override
        public void onResponse(Call<Act_Type_Response> call, Response<Act_Type_Response> response) {
            // The fragment may be detached by the time the response arrives, and without an
            // activity the spinner adapter cannot be built.
            if (getActivity() == null) {
                return;
            }

            // An unsuccessful response leaves the spinner with no adapter, so it has no selection
            // and validateSearch keeps rejecting searches.
            if (response.isSuccessful()) {
                Log.d("menulist", "******");
                // The size plus one leaves index 0 for the placeholder; three types, for example,
                // give four entries, with the types at 1 to 3.
                MenuName = new String[response.body().getGetTitleOfActivitiesResult().size() + 1];
                // This text must match the "Activity Type" checks in the spinner listener and in
                // validateSearch.
                MenuName[0] = "Activity Type";
                for (int i = 0; i < response.body().getGetTitleOfActivitiesResult().size(); i++) {
                    MenuName[i + 1] = response.body().getGetTitleOfActivitiesResult().get(i).getActivityType();
                }
                // Items are appended, not replaced, so type_list index i lines up with spinner
                // entry i+1 only while this response is the first one loaded.
                type_list.addAll(response.body().getGetTitleOfActivitiesResult());
                Log.d("arralistsize", "***" + type_list.size());
                ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinnerlayout, MenuName);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                type_spinner.setAdapter(adapter);
            }

        }

        @Override
        public void onFailure(Call<Act_Type_Response> call, Throwable t) {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_videos, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        initview();
        return view;
    }

    public void initview() {
        type_spinner = (Spinner) view.findViewById(R.id.typee);
        startdate = (TextView) view.findViewById(R.id.startdate);
        enddate = (TextView) view.findViewById(R.id.enddate);
        search = (TextView) view.findViewById(R.id.ssearch);
        schedule_recycle = (RecyclerView) view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        // A span count of 1 lays the rows out as a single column.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);
        no_result = (ImageView) view.findViewById(R.id.no_result);

        Date today = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Search_Enddate = df.format(today);
        Calendar past = Calendar.getInstance();
        // Subtracting 120 from DAY_OF_YEAR rolls back into the previous year when needed, so the
        // default start is always 120 days before today.
        past.add(Calendar.DAY_OF_YEAR, -120);
        Search_Startdate = df.format(past.getTime());

        if (NetworkUtil.checkNetworkStatus(getActivity()) == true) {
            // One loading dialog is shown for two requests, and only the video list callbacks
            // dismiss it.
            DialogHelper.getInstance().dialogShow(getActivity());
            RetrofitHelper.getInstance().call_act_type(callback_typelist, Prefs.getString(getActivity(), "STUDENT_ID", null));
            // The initial list uses the fixed "Homework" type and the default range, not the
            // spinner or any picked dates.
            RetrofitHelper.getInstance().call_video_list(Videos.this, Prefs.getString(getActivity(), "STUDENT_ID", null), "Homework", Search_Startdate, Search_Enddate);
        } else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }


        // Both pickers share this listener; it writes the chosen day into myCalendar, and
        // updateLabel routes it by dateTarget.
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
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                // Set after show(), but the listener fires only when the user confirms, so the
                // target is known by then.
                dateTarget = "first";
            }
        });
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
                // If a check fails, nothing is requested and no dialog is shown.
                if (validateSearch() == true) {
                    DialogHelper.getInstance().dialogShow(getActivity());
                    // Sends the spinner's type and the picked dates; the result arrives in
                    // onResponse below.
                    RetrofitHelper.getInstance().call_video_list(Videos.this, Prefs.getString(getActivity(), "STUDENT_ID", null), type, picked_startdate, picked_enddate);
                }
            }
        });
        type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Shifts past the placeholder so the spinner position maps onto type_list.
                // Picking the placeholder (pos -1) leaves the previous title and type as they
                // were.
                int pos = position - 1;
                if (!(parent.getItemAtPosition(position).equals("Activity Type")) && pos >= 0) {

                    title = type_list.get(pos).getActivityTitle();
                    type = type_list.get(pos).getActivityType();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    // Shows the picked date in the start or end date field
    private void updateLabel() {
        // Locale.US keeps the formatted digits ASCII whatever the device locale.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (dateTarget.equals("first")) {
            startdate.setText(sdf.format(myCalendar.getTime()));
            // Reads back the text just set, so picked_startdate always equals the yyyy-MM-dd
            // string on screen.
            picked_startdate = startdate.getText().toString();
        } else {
            enddate.setText(sdf.format(myCalendar.getTime()));
            picked_enddate = enddate.getText().toString();
        }
    }

    @Override
    public void onResponse(Call<Videos_Resonse> call, Response<Videos_Resonse> response) {
        // Dismissed before the detach check, so the dialog closes even when the fragment is gone.
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() == null) {
            return;
        }
        if (response.isSuccessful()) {
            // A successful body with a null list changes nothing and leaves the previous rows and
            // visibility as they were.
            if (response.body().getGetVideoActivitiesResult() != null) {
                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                // Clearing and refilling keeps the same list object, and a fresh adapter is
                // attached to it each time.
                video_list.clear();
                video_list.addAll(response.body().getGetVideoActivitiesResult());
                video_adapter = new Video_Adapter(video_list, getActivity());
                schedule_recycle.setAdapter(video_adapter);
            }
        } else {
            // Only a non-success status swaps the list for the empty-result image.
            schedule_recycle.setVisibility(View.GONE);
            no_result.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Videos_Resonse> call, Throwable t) {
        // A failed request only closes the dialog; the list and its visibility stay as they were,
        // and no message is shown.
        DialogHelper.getInstance().dialogDismiss();
    }

    //validation code
    public boolean validateSearch() {
        // TextView.length() is the length of the displayed text, so a date field that was never
        // filled fails here.
        if (startdate.length() == 0) {
            Toast toast = Toast.makeText(getActivity(), "Select Start Date", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }
        if (enddate.length() == 0) {
            Toast toast = Toast.makeText(getActivity(), "Select End Date", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }
        // No selection (the types have not arrived) or the placeholder means no real type has
        // been chosen.
        if (type_spinner.getSelectedItem() == null || type_spinner.getSelectedItem().toString().equals("Activity Type")) {
            Toast toast = Toast.makeText(getActivity(), "Select Activities Type", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }

        return true;

    }

}
