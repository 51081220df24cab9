/*
 * Shows a student's test marks: the latest results on open, and a filtered report the student can
 * search for. Opening the fragment starts three Retrofit calls at once, keyed by the stored
 * student and school IDs. They fill the results list and two spinners, and their replies can
 * arrive in any order. A single date-set listener, together with dateTarget, fills the start or
 * end date. The spinner listeners store subject_name and test_type, and the search button sends
 * these with the picked dates. The shared progress dialog is shown before the calls; the
 * latest-result, test-type and search callbacks dismiss it, and the subjects callback does not.
 */
package com.quanerix.Marks_File;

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

public class Marks_Recordss extends Fragment implements Callback<Latest_Exam_Result_Response> {

    /**
     * Root of the inflated layout; initview finds every widget through it, so it must be set
     * first.
     */
    View view;
    TextView startdate, enddate, search;
    /**
     * Shared by both date pickers, so each dialog opens on whichever date was picked last in
     * either field.
     */
    Calendar myCalendar = Calendar.getInstance();
    SimpleDateFormat sdf;
    /**
     * Backs the latest-marks adapter, which is given this same list object.
     */
    ArrayList<GetLastTenTestRecordsResult> Latest_test_Report = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;
    RecyclerView schedule_recycle ;
    /**
     * Backs the search adapter; the search callback clears it and notifies that adapter before
     * loading new rows.
     */
    ArrayList<GetTestReportResult> search_test_Report = new ArrayList<>();
    /**
     * Search parameters set only by the spinner listeners; they stay null until a real entry is
     * chosen.
     */
    String subject_name , test_type;
    /**
     * dateTarget is "first" or "Second" and tells updateLabel which field to fill; the Search_
     * pair is computed in initview.
     */
    String dateTarget,  Search_Enddate , picked_startdate , picked_enddate , Search_Startdate;
    Latest_Marks_Adapter latest_marks_adapter;
    Search_test_result_apdapter search_test_result_adapter;
    /**
     * These two lists line up with their spinners shifted by one, because each spinner array
     * starts with a placeholder.
     */
    ArrayList<GetSubjectsResult> subjects_list = new ArrayList<>();
    ArrayList<GetTestTypeForSendingMarksResult> exam_type_list = new ArrayList<>();
    String subject_names[];
    Spinner subjects_sp, exam_type_sp;
    SharedPreferences prefs;
    ImageView no_result, back;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation must come before initview, because every lookup there goes through view.
        view = inflater.inflate(R.layout.activity_marks__recordss, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        return view;
    }

    public void initview() {
        startdate = (TextView) view.findViewById(R.id.startdate);
        enddate = (TextView) view.findViewById(R.id.enddate);
        search = (TextView) view.findViewById(R.id.ssearch);
        no_result = view.findViewById(R.id.no_result);
        subjects_sp = view.findViewById(R.id.subjects);
        exam_type_sp = view.findViewById(R.id.exam_type);
        schedule_recycle =view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);

        // A span count of 1 lays the grid out as a single-column list.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);

        Date todate = new Date();
        // Today's date as yyyy-MM-dd.
        Search_Enddate = new SimpleDateFormat("yyyy-MM-dd").format(todate);
        Calendar calendar = Calendar.getInstance();
        // Subtracting 15 from DAY_OF_YEAR rolls back across month and year boundaries as needed,
        // giving the date 15 days before today.
        calendar.add(Calendar.DAY_OF_YEAR, -15);
        Date newDate = calendar.getTime();
        Search_Startdate = new SimpleDateFormat("yyyy-MM-dd").format(newDate);

        // Without a network nothing is loaded, so both spinners keep no adapter, getSelectedItem
        // returns null, and validateSearch blocks any search.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // Shown once for all three calls below.
            DialogHelper.getInstance().dialogShow(getActivity());
            // The three requests run at the same time; each one fills its own view from its own
            // callback.
            RetrofitHelper.getInstance().call_subjects_list(callback_subjects_list , Prefs.getString(getActivity(), "STUDENT_ID", null));
            RetrofitHelper.getInstance().call_latest_result(this , Prefs.getString(getActivity(), "STUDENT_ID", null));
            RetrofitHelper.getInstance().call_examtype(callback_exam_type , Prefs.getString(getActivity(), "schoolid", null) , "I");

        } else {

            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }



        // One listener serves both date fields; dateTarget, set by the click that opened the
        // dialog, picks the field to update.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Stores the chosen day in the shared calendar so that updateLabel can format it.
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
                // show() does not block, but the user cannot pick a date until after this
                // assignment runs, so updateLabel sees the right target.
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
                // The request only goes out when every field passes validation, and the progress
                // dialog is shown only in that case.
                if (validateSearch()) {
                    DialogHelper.getInstance().dialogShow(getActivity());
                    RetrofitHelper.getInstance().call_search_marks_test(callback_search_test , Prefs.getString(getActivity(),
                            "STUDENT_ID", null) , picked_startdate , picked_enddate , test_type , subject_name);
                }
            }
        });

        subjects_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the "Select Subject" placeholder
                i=i-1;
                // Indices into subjects_list are one less than spinner positions because of the
                // placeholder, so position 3 maps to subjects_list.get(2).
                if(!adapterView.getItemAtPosition(i+1).equals("Select Subject")) {
                    // The placeholder maps to -1 and is skipped, so subject_name keeps its earlier
                    // value.
                    if(i>=0){
                        subject_name = subjects_list.get(i).getSubjectName();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        exam_type_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the "Test Type" placeholder
                i=i-1;
                // Same mapping as the subject spinner: position 1 reads exam_type_list.get(0).
                if(!adapterView.getItemAtPosition(i+1).equals("Test Type")) {
                    if(i>=0) {
                        test_type = exam_type_list.get(i).getTestType();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(getActivity(), "Test Type", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Locale.US keeps the digits and the yyyy-MM-dd layout the same whatever the device locale is.
     */
    private void updateLabel() {
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // Any target other than "first" is treated as the end date.
        if (dateTarget.equals("first")) {
            startdate.setText(sdf.format(myCalendar.getTime()));
            // picked_startdate and picked_enddate hold the exact strings the search sends; they stay null until
            // their picker is used.
            picked_startdate = startdate.getText().toString();

        } else {
            enddate.setText(sdf.format(myCalendar.getTime()));
            picked_enddate = enddate.getText().toString();

        }

    }
    /**
     * Checks run in this order and stop at the first failure, which shows a toast naming the
     * missing field. A date field passes once it has any text, and a spinner passes once an entry
     * other than its placeholder is selected.
     */
    public boolean validateSearch() {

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
        if (subjects_sp.getSelectedItem() == null || subjects_sp.getSelectedItem().toString().equals("Select Subject")) {

            Toast toast = Toast.makeText(getActivity(), "Select Subject", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

            return false;
        }
        if (exam_type_sp.getSelectedItem() == null || exam_type_sp.getSelectedItem().toString().equals("Test Type")) {

            Toast toast = Toast.makeText(getActivity(), "Select Test Type", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }
        return true;
    }

    /**
     * Reply to call_latest_result; the fragment itself is the callback for this request.
     */
    @Override
    public void onResponse(Call<Latest_Exam_Result_Response> call, Response<Latest_Exam_Result_Response> response) {

        // The dialog is dismissed and the list cleared before the attach check, so neither is
        // skipped when the fragment has been detached.
        Latest_test_Report.clear();
        DialogHelper.getInstance().dialogDismiss();
        // A detached fragment has no Activity to build adapters or toasts with.
        if (getActivity() == null) {
            return;
        }
        // A response that is not successful leaves the views as they are.
        if (response.isSuccessful()) {
            // An empty or null list shows the no-result image. The server flags success through
            // the first record's status.
            if (response.body().getGetLastTenTestRecordsResult() != null && !response.body().getGetLastTenTestRecordsResult().isEmpty()
                    && response.body().getGetLastTenTestRecordsResult().get(0).getStatus().equals("Success")) {
                if(response.body().getGetLastTenTestRecordsResult() != null){

                    schedule_recycle.setVisibility(View.VISIBLE);
                    no_result.setVisibility(View.GONE);
                    Latest_test_Report.addAll(response.body().getGetLastTenTestRecordsResult());
                    // A new adapter is attached on every reply, which replaces any search adapter
                    // that is showing.
                    latest_marks_adapter = new Latest_Marks_Adapter(Latest_test_Report, getActivity()) ;
                    schedule_recycle.setAdapter(latest_marks_adapter);
                }
            }else{

                // The no-result image is shown when the list is null or empty, or when the first
                // record's status is not "Success".
                schedule_recycle.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * A network or parsing failure leaves the current list and image as they are.
     */
    @Override
    public void onFailure(Call<Latest_Exam_Result_Response> call, Throwable t) {
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the subject spinner: the "Select Subject" placeholder followed by one entry per
     * returned subject, matching subjects_list by index plus one.
     */
    Callback<Subjects_Response> callback_subjects_list = new Callback<Subjects_Response>() {
        // This callback does not dismiss the progress dialog; the other two initial callbacks do.
        @Override
        public void onResponse(Call<Subjects_Response> call, Response<Subjects_Response> response) {
            if (getActivity() == null) {
                return;
            }
            if (response.isSuccessful()) {
                Log.d("menulist", "******");
                if (response.body().getGetSubjectsResult() != null && !response.body().getGetSubjectsResult().isEmpty()
                        && response.body().getGetSubjectsResult().get(0).getStatus().equals("Success")) {
                            // One extra slot for the placeholder: for example, 4 subjects give an
                            // array of 5, with the names at 1 to 4.
                            subject_names = new String[response.body().getGetSubjectsResult().size() + 1];

                            subject_names[0] = "Select Subject";
                            for (int i = 0; i < response.body().getGetSubjectsResult().size(); i++) {
                                subject_names[i + 1] = response.body().getGetSubjectsResult().get(i).getSubjectName();

                            }
                            subjects_list.addAll(response.body().getGetSubjectsResult());

                            Log.d("Subject", "***" + subjects_list.size());
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                                    R.layout.spinnerlayout, subject_names);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // Setting the adapter selects position 0, the placeholder, which the
                            // listener ignores.
                            subjects_sp.setAdapter(adapter);
                        }

                }

        }

        @Override
        public void onFailure(Call<Subjects_Response> call, Throwable t) {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Handles the reply to the search request that the search button sends.
     */
    Callback<Search_Test_Result_Response> callback_search_test = new Callback<Search_Test_Result_Response>() {
        @Override
        public void onResponse(Call<Search_Test_Result_Response> call, Response<Search_Test_Result_Response> response) {
            DialogHelper.getInstance().dialogDismiss();
            if (getActivity() == null) {
                return;
            }
            // Clearing and notifying first means the old search rows are gone even if this reply
            // fails or holds no records.
            search_test_Report.clear();
            if (search_test_result_adapter != null) {
                search_test_result_adapter.notifyDataSetChanged();
            }
            if (response.isSuccessful()) {

                // As with the latest results, an empty or null list shows the no-result image.
                if (response.body().getGetTestReportResult() != null && !response.body().getGetTestReportResult().isEmpty()
                        && response.body().getGetTestReportResult().get(0).getStatus().equals("Success")) {
                    if (response.body().getGetTestReportResult() != null) {
                    schedule_recycle.setVisibility(View.VISIBLE);
                    no_result.setVisibility(View.GONE);
                    search_test_Report.addAll(response.body().getGetTestReportResult());
                    // Replaces whichever adapter the recycler holds, including the latest-marks
                    // one.
                    search_test_result_adapter = new Search_test_result_apdapter(search_test_Report, getActivity());
                    schedule_recycle.setAdapter(search_test_result_adapter);
                }
                }else{
                    schedule_recycle.setVisibility(View.GONE);
                    no_result.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();
                }

            }
        }

        @Override
        public void onFailure(Call<Search_Test_Result_Response> call, Throwable t) {
            DialogHelper.getInstance().dialogDismiss();
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * Fills the test-type spinner from the school's list of test types.
     */
    Callback<Exam_Type_Response> callback_exam_type = new Callback<Exam_Type_Response>() {
        @Override
        public void onResponse(Call<Exam_Type_Response> call, Response<Exam_Type_Response> response) {
            DialogHelper.getInstance().dialogDismiss();
            if (getActivity() == null) {
                return;
            }
            // Cleared so exam_type_list stays aligned with the spinner array, whose entries are
            // at position index plus one.
            exam_type_list.clear();
            if (response.isSuccessful()) {
                if (response.body().getGetTestTypeForSendingMarksResult() != null && !response.body().getGetTestTypeForSendingMarksResult().isEmpty()
                        && response.body().getGetTestTypeForSendingMarksResult().get(0).getStatus().equals("Success")) {
                    // Built like subject_names: "Test Type" at 0, then each test type at its list
                    // index plus one.
                    String EOTList[] = new String[response.body().getGetTestTypeForSendingMarksResult().size() + 1];
                    EOTList[0] = "Test Type";
                    for (int i = 0; i < response.body().getGetTestTypeForSendingMarksResult().size(); i++) {
                        EOTList[i + 1] = response.body().getGetTestTypeForSendingMarksResult().get(i).getTestType();
                    }
                    exam_type_list.addAll(response.body().getGetTestTypeForSendingMarksResult());
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                            R.layout.spinnerlayout,  EOTList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    exam_type_sp.setAdapter(adapter);
                }
            } else {
                // Unlike the subjects callback, a response that is not successful here shows a
                // toast.
                Toast toast = Toast.makeText(getActivity(), "No List ", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        }

        @Override
        public void onFailure(Call<Exam_Type_Response> call, Throwable t) {
            DialogHelper.getInstance().dialogDismiss();
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
            }
        }
    };


}
