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
 * Filters video activities by type and date range. It receives the video list responses itself,
 * while the activity-type list arrives through callback_typelist.
 */
public class Videos extends Fragment implements Callback<Videos_Resonse> {
    View view;
    ImageView backkk;
    TextView startdate, enddate, ssearch;
    RecyclerView schedule_recycle;
    SharedPreferences prefs;
    Spinner typee;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<GetVideoActivitiesResult> video_listt = new ArrayList<>();
    ImageView no_result, second_imgae, third_imaage, ist_image;
    Video_Adapter video_adapter;
    SimpleDateFormat sdf;
    String st_strtt, st_endd;
    String tittle, type;
    ArrayList<GetTitleOfActivitiesResult> type_listt = new ArrayList<>();
    Calendar myCalendar = Calendar.getInstance();
    String dateTarget;
    String Search_Enddate, search_new_dateee;
    String[] MenuName;
    Callback<Act_Type_Response> callback_typelist = new Callback<Act_Type_Response>() {
        @Override
        public void onResponse(Call<Act_Type_Response> call, Response<Act_Type_Response> response) {
            if (getActivity() == null) {
                return;
            }

            if (response.isSuccessful()) {
                Log.d("menulist", "******");
                // One extra slot holds the "Activity Type" placeholder at index 0, so 3 types give
                // an array of 4 entries and type i sits at index i+1.
                MenuName = new String[response.body().getGetTitleOfActivitiesResult().size() + 1];
                MenuName[0] = "Activity Type";
                for (int i = 0; i < response.body().getGetTitleOfActivitiesResult().size(); i++) {
                    MenuName[i + 1] = response.body().getGetTitleOfActivitiesResult().get(i).getActivityType();
                }
                // Items are appended, not replaced, so type_listt index i lines up with spinner
                // entry i+1 only while this response is the first one loaded.
                type_listt.addAll(response.body().getGetTitleOfActivitiesResult());
                Log.d("arralistsize", "***" + type_listt.size());
                ArrayAdapter aa1 = new ArrayAdapter(getActivity(), R.layout.spinnerlayout, MenuName);
                aa1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                typee.setAdapter(aa1);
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
        typee = (Spinner) view.findViewById(R.id.typee);
        startdate = (TextView) view.findViewById(R.id.startdate);
        enddate = (TextView) view.findViewById(R.id.enddate);
        ssearch = (TextView) view.findViewById(R.id.ssearch);
        schedule_recycle = (RecyclerView) view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);
        no_result = (ImageView) view.findViewById(R.id.no_result);

        // The default search window runs from 120 days before today up to today, both as
        // yyyy-MM-dd strings.
        Date c = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Search_Enddate = df.format(c);
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_YEAR, -120);
        Date currentDatePlusOne = now.getTime();
        df = new SimpleDateFormat("yyyy-MM-dd");
        search_new_dateee = df.format(currentDatePlusOne);

        if (NetworkUtil.checkNetworkStatus(getActivity()) == true) {
            DialogHelper.getInstance().dialogShow(getActivity());
            RetrofitHelper.getInstance().call_act_type(callback_typelist, Prefs.getString(getActivity(), "STUDENT_ID", null));
            // The first load uses the fixed type "Homework" and the default window. It does not
            // use the spinner or date fields, which are still empty at this point.
            RetrofitHelper.getInstance().call_video_list(Videos.this, Prefs.getString(getActivity(), "STUDENT_ID", null), "Homework", search_new_dateee, Search_Enddate);
        } else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }


        // One listener serves both date fields. dateTarget decides which field receives the picked
        // date, and each field click sets it before any date can be picked.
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
                // Both pickers share myCalendar, so each one opens on the last date picked in
                // either field, or on today.
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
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
        ssearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validationSignUp() == true) {
                    DialogHelper.getInstance().dialogShow(getActivity());
                    // Unlike the first load, this uses the type and dates chosen by the user.
                    // Validation has already made sure a type and both dates were picked.
                    RetrofitHelper.getInstance().call_video_list(Videos.this, Prefs.getString(getActivity(), "STUDENT_ID", null), type, st_strtt, st_endd);
                }
            }
        });
        typee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Shifts past the placeholder so the spinner position maps onto type_listt.
                // Picking the placeholder (pos -1) leaves the previous tittle and type as they
                // were.
                int pos = position - 1;
                if (!(parent.getItemAtPosition(position).equals("Activity Type")) && pos >= 0) {

                    tittle = type_listt.get(pos).getActivityTitle();
                    type = type_listt.get(pos).getActivityType();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    // Shows the picked date in the start or end date field
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        sdf = new SimpleDateFormat(myFormat, Locale.US);
        // If dateTarget is "first", the start field is updated; any other value updates the end
        // field.
        if (dateTarget.equals("first")) {
            startdate.setText(sdf.format(myCalendar.getTime()));
            st_strtt = startdate.getText().toString();
        } else {
            enddate.setText(sdf.format(myCalendar.getTime()));
            st_endd = enddate.getText().toString();
        }
    }

    @Override
    public void onResponse(Call<Videos_Resonse> call, Response<Videos_Resonse> response) {
        // The progress dialog is dismissed first, on success and on error alike, because both
        // requests share the same dialog.
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() == null) {
            return;
        }
        if (response.isSuccessful()) {
            // A successful reply with no list changes nothing, so the previous results and
            // visibility stay as they were.
            if (response.body().getGetVideoActivitiesResult() != null) {
                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                // The list is cleared and refilled in place, then given to a new adapter each
                // time.
                video_listt.clear();
                video_listt.addAll(response.body().getGetVideoActivitiesResult());
                video_adapter = new Video_Adapter(video_listt, getActivity());
                schedule_recycle.setAdapter(video_adapter);
            }
        } else {
            // Only an HTTP error switches to the no-result image.
            schedule_recycle.setVisibility(View.GONE);
            no_result.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Videos_Resonse> call, Throwable t) {
        // A failed request only closes the dialog; no message is shown and the current list stays.
        DialogHelper.getInstance().dialogDismiss();
    }

    //validation code
    public boolean validationSignUp() {
        // Checks the field's text length, which is only non-zero once a date has been picked.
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
        if (typee.getSelectedItem() == null || typee.getSelectedItem().toString().equals("Activity Type")) {
            Toast toast = Toast.makeText(getActivity(), "Select Activities Type", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }

        return true;

    }

}
