/*
 * Lets a user browse a student's activities and search them by type and date range. initview sends
 * two requests with the stored student id behind one progress dialog: callback_typelist fills the
 * spinner and type_list, and the fragment's own Callback methods show the latest activities. Both
 * date fields share one picker listener and one calendar, and dateTarget says which field to fill.
 * The search button sends the chosen type and dates to callbackimagelist, which swaps in a search
 * adapter.
 */
package com.quanerix.Activities_file;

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

public class Class_Activitesess extends Fragment implements Callback<Top_Few_Activity_Response> {
    View view;
    TextView startdate;
    TextView enddate;
    Spinner type_spinner;
    TextView search;

    SharedPreferences prefs;
    RecyclerView schedule_recycle;
    RecyclerView.LayoutManager layoutManager;
    ImageView back;
    ImageView no_result;
    SimpleDateFormat sdf;
    /**
     * Shared by both date pickers. Each picker opens on the last date chosen in either field, and
     * the chosen date is stored here before updateLabel formats it.
     */
    Calendar myCalendar = Calendar.getInstance();

    /**
     * Set to "first" by the start-date field and "Second" by the end-date field. updateLabel
     * treats any value other than "first" as the end date.
     */
    String dateTarget;
    /**
     * Dates as yyyy-MM-dd strings, copied from the fields after a pick; they are what the search
     * request sends.
     */
    String picked_enddate;
    String picked_startdate;
    /**
     * Type code and title of the spinner's current real entry. The type code goes into the search
     * request.
     */
    String type;
    String title;

    /**
     * Spinner labels: index 0 is the placeholder, and index i+1 is the type of type_list entry i.
     */
    String[] MenuName;

    String Search_Enddate;
    String Search_Startdate;

    Activites_Adapter activites_adapter;
    Activity_Search_Adapter activity_search_adapter;
    /**
     * Owned by this fragment and shared with the adapter; cleared and refilled on each
     * top-activities reply.
     */
    ArrayList<GetTopFewActivitiesResult> display_TOP_activities = new ArrayList<>();
    ArrayList<GetActivitiesResult> search_image_list = new ArrayList<>();
    /**
     * Activity types in server order. Spinner position p maps to entry p-1.
     */
    ArrayList<GetTitleOfActivitiesResult> type_list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_class__activitesess, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        return view;

    }

    public void initview() {

        startdate = view.findViewById(R.id.startdate);
        enddate = view.findViewById(R.id.enddate);
        search = view.findViewById(R.id.ssearch);
        no_result = view.findViewById(R.id.no_result);
        type_spinner = view.findViewById(R.id.typee);
        schedule_recycle = view.findViewById(R.id.schedule_recycle);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        schedule_recycle.setHasFixedSize(true);
        // A one-column grid lays the rows out as a plain vertical list.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);

        Date date = new Date();
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        Search_Enddate = dateformat.format(date);

        Calendar pastcal = Calendar.getInstance();
        pastcal.add(Calendar.DAY_OF_YEAR,-15);
        Search_Startdate = dateformat.format(pastcal.getTime());

        // Without a network neither startup request is sent. The spinner then has no adapter, so
        // the type check in validateSearch blocks every search.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            DialogHelper.getInstance().dialogShow(getActivity());
            // The two requests run at the same time. The progress dialog is dismissed by the
            // top-activities reply or failure, not by the type-list callback.
            RetrofitHelper.getInstance().call_act_type(callback_typelist, Prefs.getString(getActivity(), "STUDENT_ID", null));
            RetrofitHelper.getInstance().call_top_few_activities(this, Prefs.getString(getActivity(), "STUDENT_ID", null));
        } else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        // One listener serves both date fields. It stores the picked date in myCalendar and leaves
        // updateLabel to decide, by dateTarget, which field gets it.
        final DatePickerDialog.OnDateSetListener date_listener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored without
                // adjustment.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };




        startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new DatePickerDialog(getActivity(), date_listener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                // dateTarget is set after show(), which is fine because the date callback runs only
                // later, when the user confirms a date.
                dateTarget = "first";
            }
        });
           enddate.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {

                   new DatePickerDialog(getActivity(), date_listener, myCalendar
                           .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                           myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                   dateTarget = "Second";
               }
           });

           search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent only once both dates and a real type are chosen. The dates
                // sent are the ones set by updateLabel after a pick.
                if (validateSearch()) {
                    DialogHelper.getInstance().dialogShow(getActivity());
                    RetrofitHelper.getInstance().call_image_list(callbackimagelist, Prefs.getString(getActivity(), "STUDENT_ID", null),type,picked_startdate,picked_enddate);
                }
            }


           });

           // Picking the placeholder leaves the earlier type and title as they were;
           // validateSearch stops any search in that state.
           type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
               public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                   // Spinner position 0 is the "Activity Type" placeholder, so list entries are shifted by one
                   int posn = position - 1;
                   // With types A and B, MenuName is [Activity Type, A, B]; choosing position 2
                   // gives posn 1 and reads type_list entry 1, the B type. The posn >= 0 test also
                   // keeps position 0 from indexing -1.
                   if (!parent.getItemAtPosition(position).equals("Activity Type") && posn >= 0) {
                       title = type_list.get(posn).getActivityTitle();
                       type=type_list.get(posn).getActivityType();
                   }
               }
               public void onNothingSelected(AdapterView<?> parent) {
               }
           });
       }
    Callback<Act_Type_Response> callback_typelist = new Callback<Act_Type_Response>() {
        @Override
        public void onResponse(Call<Act_Type_Response> call, Response<Act_Type_Response> response) {
            // Skips all view work if the fragment is no longer attached, since getActivity is
            // needed to build the adapter.
            if (getActivity() == null) {
                return;
            }
            if (response.isSuccessful()) {
                Log.d("menulist","******");
                // One extra slot holds the placeholder label; for example, 3 types give a 4-entry
                // array.
                MenuName = new String[response.body().getGetTitleOfActivitiesResult().size() + 1];
                MenuName[0]="Activity Type";
                for(int i=0 ; i< response.body().getGetTitleOfActivitiesResult().size() ; i++)
                {
                    MenuName[i+1]= response.body().getGetTitleOfActivitiesResult().get(i).getActivityType();

                }
                // type_list keeps the same order as MenuName minus the placeholder, which the
                // spinner listener relies on.
                type_list.addAll(response.body().getGetTitleOfActivitiesResult());
                Log.d("arralistsize","***"+type_list.size());
                ArrayAdapter<String> adapter;
                adapter = new ArrayAdapter<String>(getActivity(),R.layout.spinnerlayout, MenuName);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Setting the adapter selects position 0, the placeholder, so validateSearch
                // rejects a search until the user picks a type.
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

    private void updateLabel() {
        // Locale.US keeps the digits ASCII whatever the device locale, giving the yyyy-MM-dd
        // strings the search request sends.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Throws if no date field was tapped first, because dateTarget starts as null; the date
        // listener runs only after a tap, which sets dateTarget.
        if (dateTarget.equals("first")) {
            startdate.setText(sdf.format(myCalendar.getTime()));
            // The value is read back from the field, so it is exactly the text shown.
            picked_startdate = startdate.getText().toString();

        } else {
            enddate.setText(sdf.format(myCalendar.getTime()));
            picked_enddate = enddate.getText().toString();

        }

    }

    public boolean validateSearch() {

        // TextView.length() counts the characters shown, so a field with no text fails. The checks
        // run in order, and only the first failure is shown.
        if (startdate.length() == 0) {
            Toast toast = Toast.makeText(getActivity(), "Select Start Date", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        } else if (enddate.length() == 0) {
            Toast toast = Toast.makeText(getActivity(), "Select End Date", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        } else if (type_spinner.getSelectedItem() == null || type_spinner.getSelectedItem().toString().equals("Activity Type")) {
            Toast toast = Toast.makeText(getActivity(), "Select Activities Type", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        } else
            return true;

    }

    Callback<Act_Search_Image_Response> callbackimagelist = new Callback<Act_Search_Image_Response>() {
        @Override
        public void onResponse(Call<Act_Search_Image_Response> call, Response<Act_Search_Image_Response> response) {
            // The dialog is dismissed before the attached check, so the dialog opened by the
            // search tap closes even when the fragment is gone.
            DialogHelper.getInstance().dialogDismiss();
            if (getActivity() == null) {
                return;
            }
            // Clears the list before checking success, so a failed search also drops the earlier
            // results; their adapter is told, so it shows no stale rows.
            search_image_list.clear();
            if (activity_search_adapter != null) {
                activity_search_adapter.notifyDataSetChanged();
            }
            if (response.isSuccessful()) {

                // A null list leaves the visibility as it was, with the earlier adapter now empty.
                if (response.body().getGetActivitiesResult() != null) {
                    schedule_recycle.setVisibility(View.VISIBLE);
                    no_result.setVisibility(View.GONE);
                    search_image_list.addAll(response.body().getGetActivitiesResult());
                    // A new adapter wraps the same list each time. The previous adapter is used
                    // only for the clear-and-notify step above.
                    activity_search_adapter = new Activity_Search_Adapter(search_image_list, getActivity());
                    schedule_recycle.setAdapter(activity_search_adapter);
                }
            } else {
                // An HTTP error reply hides the list and shows the no-result image.
                schedule_recycle.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<Act_Search_Image_Response> call, Throwable t) {
            DialogHelper.getInstance().dialogDismiss();
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onResponse(Call<Top_Few_Activity_Response> call, Response<Top_Few_Activity_Response> response) {
        // The list is cleared before the attached check, so a reply that arrives after detach
        // still empties it.
        display_TOP_activities.clear();
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() == null) {
            return;
        }
        // Same pattern as the search reply. A body with a null list changes nothing more, and an
        // unsuccessful reply shows the no-result image.
        if (response.isSuccessful()) {
            if (response.body().getGetTopFewActivitiesResult() != null) {
                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                display_TOP_activities.addAll(response.body().getGetTopFewActivitiesResult());
                // This adapter stays in place until a successful search replaces it with an
                // Activity_Search_Adapter.
                activites_adapter = new Activites_Adapter(display_TOP_activities, getActivity());
                schedule_recycle.setAdapter(activites_adapter);
            }
        } else {
            schedule_recycle.setVisibility(View.GONE);
            no_result.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Top_Few_Activity_Response> call, Throwable t) {
        // Closes the shared startup dialog even if the type-list call is still pending.
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
