/*
 * A fragment that lets the user choose a bus and a date, then opens the Tracking map for that
 * choice. When the view is created it requests the bus list for the stored user id, with this
 * fragment as the Retrofit callback. onResponse fills a spinner with a placeholder followed by the
 * bus names and keeps the matching bus objects in the same order. The spinner listener copies the
 * chosen bus's id and school id into fields, and the date picker writes a yyyy-MM-dd string into
 * the date text view. The search button checks both choices and passes the values to Tracking as
 * intent extras.
 */
package com.quanerix.Location.Bus_Tracking;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.Location.Buses_Response;
import com.quanerix.Location.GetListOfBusesResult;
import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.utility.MyCustomProgressDialog;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Select_Bus_Tracking extends Fragment implements Callback<Buses_Response>
{
    View view;
    Button search;
    TextView select_date,no_result;
    Spinner bus_spinner;
    /**
     * Holds the buses in the same order as spinner entries 1..n, so spinner position p maps to
     * index p-1 here.
     */
    ArrayList<GetListOfBusesResult> buslist = new ArrayList<>();
    ArrayList<GetBusLocationHistoryResult> bustrack = new ArrayList<>();
    /**
     * bus_id and schoolid are written by the spinner listener and read by the search click.
     */
    String sel_bus,newdate,bus_id,schoolid,address,dateState;
    RelativeLayout bus_layout;
    SharedPreferences prefs;
    SimpleDateFormat sdf;

    MyCustomProgressDialog myCustomProgressDialog;

    /**
     * Keeps the last picked date; until the user picks one, the picker opens on the current date.
     */
    Calendar myCalendar = Calendar.getInstance();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        view = inflater.inflate(R.layout.select_bus_tracking,container,false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        RetrofitHelper.getInstance().init();
        return view;
    }

    public void initview()
    {
        bus_spinner = view.findViewById(R.id.selectbuss);
        search = view.findViewById(R.id.seach);
        select_date = view.findViewById(R.id.selectdatee);
        no_result = view.findViewById(R.id.no_result);
        bus_layout = view.findViewById(R.id.bus_lyout);


        // The request is sent only when the network check passes; otherwise the spinner gets no
        // adapter, so validation rejects every search.
        if(NetworkUtil.checkNetworkStatus(getActivity()))
        {
            myCustomProgressDialog = new MyCustomProgressDialog(getActivity(), R.style.TransparentDialog);
            myCustomProgressDialog.show();

            // The user id comes from Prefs under "userid", defaulting to null, and the reply
            // arrives in onResponse or onFailure.
            RetrofitHelper.getInstance().call_buslist(this,Prefs.getString(getActivity(),"userid",null));

        }
        else
            {
            Toast netstatus = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT);
            netstatus.setGravity(Gravity.BOTTOM, 0, 0);
            netstatus.show();
            }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The extra keys set below must match the ones Tracking.onCreate reads.
                if(validation())
                {
                    Intent i = new Intent(getActivity(),Tracking.class);
                    i.putExtra("trackbusid",bus_id);
                    i.putExtra("schooliddd",schoolid);
                    // The date is read from the text view, where updateLabel has stored it in
                    // yyyy-MM-dd form.
                    newdate = select_date.getText().toString();
                    i.putExtra("dateee",newdate);
                    Log.d("asasa","#######"+newdate);
                    startActivity(i);
                }
            }
        });
        bus_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                // position 0 is the "Select Bus" placeholder, so bus entries are shifted by one
                int pos = position-1;
                // Choosing the placeholder keeps the previous bus_id and schoolid, but validation
                // still blocks the search because it checks the spinner's text.
                if(!adapterView.getItemAtPosition(position).equals("Select Bus"))
                {
                    if(pos >= 0)
                    {
                        sel_bus = buslist.get(pos).getBusname();
                        bus_id = buslist.get(pos).getBusid();
                        schoolid = buslist.get(pos).getSchoolid();

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                Toast.makeText(getActivity(), "Select Bus", Toast.LENGTH_SHORT).show();

            }
        });

         // Copies the picked fields into myCalendar, then formats them into the text view.
         final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };

       select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

                // show() returns at once and onDateSet runs later, so the flag is already set when
                // updateLabel reads it.
                dateState = "first";



            }
        });
    }

    @Override
    public void onResponse(Call<Buses_Response> call, Response<Buses_Response> response) {

        // The progress dialog exists here because it is created on the only path that sends this
        // request.
        myCustomProgressDialog.dismiss();
        // The user has left the screen: there is nothing to fill.
        if (getActivity() == null) {
            return;
        }

        if(response.isSuccessful())
        {
            bus_layout.setVisibility(View.VISIBLE);
            no_result.setVisibility(View.GONE);
            // The array is one longer than the list: with three buses it has four slots, "Select
            // Bus" at 0 and the names at 1 to 3.
            String str[] = new String[response.body().getGetListOfBusesResult().size()+1];
            str[0]="Select Bus";

            for(int i = 0;i<response.body().getGetListOfBusesResult().size();i++)
            {
                str[i+1] = response.body().getGetListOfBusesResult().get(i).getBusname();
            }

            // The buses are appended in the same order as the names, which keeps index = position
            // - 1.
            buslist.addAll(response.body().getGetListOfBusesResult());
            Log.d("arralistsize","***"+buslist.size());

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinnerlayout,str);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            bus_spinner.setAdapter(spinnerArrayAdapter);

        }
        else
            {
                // A non-success HTTP reply hides the selection controls and shows the no-result
                // text.
                bus_layout.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "Updated Soon...", Toast.LENGTH_SHORT).show();
            }
    }

    @Override
    public void onFailure(Call<Buses_Response> call, Throwable t) {
        myCustomProgressDialog.dismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false and shows a toast on the first missing choice. The bus is checked before the
     * date, and a null selection means the bus list never loaded.
     */
    public boolean validation()
    {
        if(bus_spinner.getSelectedItem() == null || bus_spinner.getSelectedItem().toString().equals("Select Bus"))
        {
            Toast toast = Toast.makeText(getActivity(), "Please Select Bus", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.show();
            return false;
        }
        else if (select_date.length() == 0)
        {
            Toast toast = Toast.makeText(getActivity(), "Please Select Date", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.show();
            return false;
        }

        return true;
    }

    private void updateLabel()
    {
        // Locale.US keeps the digits ASCII. The picker's zero-based month 2 comes out as "03".
        sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
        newdate = select_date.getText().toString();
        // The click that opens the picker sets dateState to "first", so it is non-null whenever
        // onDateSet reaches this point.
        if(dateState.equals("first"))
        {
            select_date.setText(sdf.format(myCalendar.getTime()));
        }
    }

}
