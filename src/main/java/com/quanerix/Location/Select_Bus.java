/*
 * Lets the user choose a bus and see its last known position. On creation it requests the user's
 * buses and fills a spinner: a placeholder first, then each bus name. Picking an entry copies that
 * bus's name, id and school id from buslist. Search checks the pick, then requests the last
 * location with those ids. On success it opens Bus_Loation with the coordinates, date and time as
 * extras. The fragment is the bus-list callback, and callbacklastlocation handles the location
 * reply. Each request uses its own progress dialog.
 */
package com.quanerix.Location;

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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.utility.DialogHelper;
import com.quanerix.utility.MyCustomProgressDialog;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Select_Bus extends Fragment implements Callback<Buses_Response>{

    Spinner bus_spinner;
    Button search;
    View view;
    SharedPreferences prefs;
    TextView no_result;
    RelativeLayout bus_layout;
    /**
     * Created only in the network branch. That branch is the only one that sends the bus-list
     * request whose callbacks dismiss it.
     */
    MyCustomProgressDialog myCustomProgressDialog;
    /**
     * Entries line up with spinner positions shifted by one, because position 0 is the
     * placeholder.
     */
    ArrayList<GetListOfBusesResult> buslist = new ArrayList<>();
    /**
     * Set only by the spinner listener; they stay null until a real bus is picked.
     */
    String sel_bus,bus_id,address,schoolid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_select__bus, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        RetrofitHelper.getInstance().init();
        return view;
    }


    public void initview(){

        bus_spinner = (Spinner)view.findViewById(R.id.selectbuss);
        search = (Button)view.findViewById(R.id.seach);
        no_result = (TextView)view.findViewById(R.id.no_result);
        bus_layout = (RelativeLayout)view.findViewById(R.id.bus_lyout);


        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            myCustomProgressDialog = new MyCustomProgressDialog(getActivity(), R.style.TransparentDialog);
            myCustomProgressDialog.show();
            // The bus list is requested for the stored userid.
            RetrofitHelper.getInstance().call_buslist(this, Prefs.getString(getActivity(), "userid", null));
        }else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.show();
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validation()){
                    DialogHelper.getInstance().dialogShow(getActivity());
                    // Sends the school id and bus id from the most recent spinner pick.
                    RetrofitHelper.getInstance().call_last_location(callbacklastlocation,schoolid,bus_id);
                }
            }
        });


        bus_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view , int pos, long id) {
                // Position 0 is the placeholder, so position 3 maps to buslist index 2.
                int index = pos-1;
                // Entries whose text equals the placeholder are ignored. The index check also
                // keeps position 0 from reading index -1.
                if (!parent.getItemAtPosition(pos).equals("Select Bus")) {
                    if(index >= 0){
                        sel_bus =  buslist.get(index).getBusname();
                        bus_id =  buslist.get(index).getBusid();
                        schoolid =  buslist.get(index).getSchoolid();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getActivity(), "Select Bus", Toast.LENGTH_SHORT).show();
            }
        });
    }




    @Override
    public void onResponse(Call<Buses_Response> call, Response<Buses_Response> response) {
        myCustomProgressDialog.dismiss();
        // The user has left the screen: there is nothing to fill.
        if (getActivity() == null) {
            return;
        }
        if(response.isSuccessful()) {
            bus_layout.setVisibility(View.VISIBLE);
            no_result.setVisibility(View.GONE);
            Log.d("buslist","******");
            // Cleared first so that a repeated reply does not append a second copy of the buses.
            buslist.clear();
            // One slot more than the buses. For two buses the array is the placeholder, then bus
            // 0, then bus 1.
            String[] SPINNERLIST = new String[response.body().getGetListOfBusesResult().size()+1];
            SPINNERLIST[0] = "Select Bus";
            for (int i = 0; i <response.body().getGetListOfBusesResult().size(); i++){
                SPINNERLIST[i+1] = response.body().getGetListOfBusesResult().get(i).getBusname();
            }
            buslist.addAll(response.body().getGetListOfBusesResult());
            Log.d("arralistsize","***"+buslist.size());
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinnerlayout, SPINNERLIST);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The spinner starts on the placeholder, so validation fails until a bus is chosen.
            bus_spinner.setAdapter(adapter);
        }else {
            // On a non-2xx reply the selector is hidden and the no-result text is shown.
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
     * A separate object is needed because the fragment already implements Callback with
     * Buses_Response. A class cannot implement the same generic interface twice with different
     * type arguments.
     */
    Callback<Bus_Last_Location_Response> callbacklastlocation = new Callback<Bus_Last_Location_Response>() {
        @Override
        public void onResponse(Call<Bus_Last_Location_Response> call, Response<Bus_Last_Location_Response> response) {
            DialogHelper.getInstance().dialogDismiss();
            if (getActivity() == null) {
                return;
            }
            if(response.isSuccessful()) {
                // A null result closes the dialog and shows nothing else.
                if(response.body().getGetLastLocationBusResult() !=null) {
                    if (response.body().getGetLastLocationBusResult().getStatus().equals("Success")) {

                        Toast toast = Toast.makeText(getActivity(), sel_bus + " Location here" , Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.show();

                        // Coordinates are passed on as strings; Bus_Loation parses them with
                        // parseDouble.
                        String lat = response.body().getGetLastLocationBusResult().getLatitude();
                        String lng = response.body().getGetLastLocationBusResult().getLongitude();
                        String locdate = response.body().getGetLastLocationBusResult().getLocationDate();
                        String loctime = response.body().getGetLastLocationBusResult().getLocationTime();
                        Log.d("aaaaa","###"+lat);
                        Log.d("bbbbbbbb","###"+lng);
                        Intent i = new Intent(getActivity(), Bus_Loation.class);
                        // These keys must match those read in Bus_Loation.
                        i.putExtra("lattituude",lat);
                        i.putExtra("longitudde",lng);
                        i.putExtra("datee",locdate);
                        i.putExtra("time",loctime);
                        startActivity(i);



                    } else {
                        Toast toast = Toast.makeText(getActivity(), "No Location Found of This Bus", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.show();
                    }
                }

            }else{
                Toast toast = Toast.makeText(getActivity(), "No List", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.show();
            }
        }

        @Override
        public void onFailure(Call<Bus_Last_Location_Response> call, Throwable t) {
            // Only closes the dialog; no message is shown on failure.
            DialogHelper.getInstance().dialogDismiss();
        }
    };



    public boolean validation() {
        // getSelectedItem is null while the spinner has no adapter or no items, for example before
        // the bus list arrives.
        if (bus_spinner.getSelectedItem() == null || bus_spinner.getSelectedItem().toString().equals("Select Bus")) {
            Toast toast = Toast.makeText(getActivity(), "Please Select Bus", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.show();
            return false;
        }

        return true;
    }

}
