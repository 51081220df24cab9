/*
 * Shows the buses for the logged-in user in a single-column list. onCreateView inflates the layout
 * and calls initview, which sets up the RecyclerView. When the network is up, initview shows a
 * progress dialog and requests the bus list with the stored userid, passing this fragment as the
 * Retrofit callback. onResponse replaces the shared buslist with the returned records and attaches
 * a new adapter, or shows the no-result text when the response is unsuccessful. onFailure only
 * closes the dialog and warns the user.
 */
package com.quanerix.DriverDetailss;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.Location.Buses_Response;
import com.quanerix.Location.GetListOfBusesResult;
import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.utility.MyCustomProgressDialog;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Buses_Details extends Fragment implements Callback<Buses_Response> {

    View view;
    RecyclerView recyclerview;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Filled only in onResponse and handed to each new adapter; it is cleared first there, so a
     * repeated response replaces the records instead of adding to them.
     */
    ArrayList<GetListOfBusesResult> buslist = new ArrayList<>();
    Bus_list_Adapter bus_list_adapter;
    TextView no_result;
    MyCustomProgressDialog myCustomProgressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_buses__details, container, false);
        initview();
        RetrofitHelper.getInstance().init();
        return view;
    }

    public void initview()
    {
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        no_result = (TextView)view.findViewById(R.id.no_result);

        recyclerview.setHasFixedSize(true);

        // A GridLayoutManager with a span count of 1 lays the rows out in a single column.
        layoutManager = new GridLayoutManager(getActivity(),1);
        recyclerview.setLayoutManager(layoutManager);

        // The dialog is created only on this branch, so a callback can only run after a dialog
        // exists to dismiss.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {

            myCustomProgressDialog = new MyCustomProgressDialog(getActivity(), R.style.TransparentDialog);
            myCustomProgressDialog.show();
            // The dialog is shown before the request is sent because both onResponse and onFailure
            // dismiss it unconditionally.
            RetrofitHelper.getInstance().call_buslist(this, Prefs.getString(getActivity(), "userid", null));

        }
        else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.show();
        }
    }


    @Override
    public void onResponse(Call<Buses_Response> call, Response<Buses_Response> response) {
        buslist.clear();
        // The dialog is dismissed before the activity check so that it still closes when the
        // fragment has detached; returning early keeps the method from touching views that have no
        // host.
        myCustomProgressDialog.dismiss();
        if (getActivity() == null) {
            return;
        }

        if(response.isSuccessful())
        {
            // A successful body whose list is null leaves the list view, the no-result text and
            // the previous adapter as they were.
            if(response.body().getGetListOfBusesResult() !=null) {
                recyclerview.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                buslist.addAll(response.body().getGetListOfBusesResult());
                // A new adapter is built on each response and given the fragment's own buslist, so
                // the rows reflect exactly what was just added.
                bus_list_adapter = new Bus_list_Adapter(buslist, getActivity());
                recyclerview.setAdapter(bus_list_adapter);
            }
        }
        else {
            recyclerview.setVisibility(View.GONE);
            no_result.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(),"Updated Soon...",Toast.LENGTH_SHORT).show();
    }
        }

    @Override
    public void onFailure(Call<Buses_Response> call, Throwable t) {
        myCustomProgressDialog.dismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(),"No Network Connection",Toast.LENGTH_SHORT).show();
        }
    }
}
