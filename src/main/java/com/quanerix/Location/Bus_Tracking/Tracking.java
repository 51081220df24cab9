/*
 * An activity that draws one bus's route for a chosen day on a Google map. It reads the bus id,
 * school id and date extras, sends the location history request and asks for the map
 * asynchronously. Either callback can finish first: a reply that arrives before the map is parked
 * and replayed from onMapReady. The route is drawn as a polyline through every point, with an
 * address marker at the first point and a bus icon at the last. Back is blocked, so the user
 * leaves through the home button.
 */
package com.quanerix.Location.Bus_Tracking;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.quanerix.MainActivity;
import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.utility.MyCustomProgressDialog;
import com.quanerix.utility.NetworkUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Tracking extends FragmentActivity implements OnMapReadyCallback, Callback<Bus_Tracking_Response>
{
    /**
     * Stays null until onMapReady, and onResponse uses it to decide whether to draw or to park the
     * reply.
     */
    private GoogleMap mMap;

    // A reply that arrives before the map is ready waits here for onMapReady.
    Response<Bus_Tracking_Response> waiting;

    MyCustomProgressDialog myCustomProgressDialog;

    String Sch_id,B_id,T_Date,date,time;


    Double lat,lng;

    Double latitude = 23333.9;
    Double longitude = 89899.9;

    List<GetBusLocationHistoryResult> bustrack = new ArrayList<>();

    private static final int POLYLINE_STROKE_WIDTH_PX = 12;

    private static final int COLOR_BLACK_ARGB = 0xff000000;

    ImageView home;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking);

        home = findViewById(R.id.home);

        // These keys match the extras that Select_Bus_Tracking puts in.
        Sch_id = getIntent().getStringExtra("schooliddd");
        B_id = getIntent().getStringExtra("trackbusid");
        T_Date = getIntent().getStringExtra("dateee");

        Log.d("newlat","*******"+Sch_id);
        Log.d("newlat","*******"+B_id);
        Log.d("newlat","*******"+T_Date);

        if(NetworkUtil.checkNetworkStatus(Tracking.this))
        {
            myCustomProgressDialog = new MyCustomProgressDialog(Tracking.this, R.style.TransparentDialog);
            myCustomProgressDialog.show();

            // The request goes out before the map is requested in init, so its reply can come back
            // first.
            RetrofitHelper.getInstance().call_tracking(this,Sch_id,B_id,T_Date);
        }
        else
        {
            Toast netstatus = Toast.makeText(Tracking.this, "No Network Connection", Toast.LENGTH_LONG);
            netstatus.setGravity(Gravity.CENTER, 0, 0);
            netstatus.show();
        }

        // init runs even without a network, so the map is still shown, only empty.
        init();
    }

    public void init()
    {

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(i);
                // finish removes this screen, so returning to it needs a new search.
                finish();
            }
        });

    }


    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);

        mMap.setMinZoomPreference(3.0f);

        // The parked reply is replayed with a null call, which onResponse never reads.
        if (waiting != null) {
            onResponse(null, waiting);
        }
    }


    @Override
    public void onResponse(Call<Bus_Tracking_Response> call, Response<Bus_Tracking_Response> response)
    {   PolylineOptions options = null;


        // The dialog is dismissed before the map check, so it also closes while a reply is parked.
        myCustomProgressDialog.dismiss();

        if (mMap == null) {
            waiting = response;
            return;
        }

        if(response.isSuccessful())
        {
            // A successful reply with a null or empty list, or the no-record answer, draws nothing.
            if(response.body().getGetBusLocationHistoryResult()!=null && !response.body().getGetBusLocationHistoryResult().isEmpty()
                    && response.body().getGetBusLocationHistoryResult().get(0).getStatus().equals("Success"))
            {
                // Only the first entry's status is checked; every entry is then drawn.
                bustrack = response.body().getGetBusLocationHistoryResult();

                options = new PolylineOptions().clickable(true);

                // The camera moves to each point in turn and ends on the last one at zoom 16. With
                // three points, the polyline gets three vertices and the camera stops on the
                // third.
                for(int i = 0;i<bustrack.size();i++)
                {
                    // The coordinates arrive as strings and are parsed here.
                    lat = Double.parseDouble(bustrack.get(i). getLatitude());
                    lng = Double.parseDouble(bustrack.get(i).getLongitude());

                    // After the loop, date and time hold the last point's values, which the bus
                    // marker's snippet uses.
                    date = response.body().getGetBusLocationHistoryResult().get(i).getLocationDate();
                    time = response.body().getGetBusLocationHistoryResult().get(i).getLocationTime();

                    Log.d("latt","@@@"+lat);
                    Log.d("lang","@@@"+lng);

                    // mark the starting point of the route
                    if(i == 0)
                    {
                        Geocoder geocoder = new Geocoder(Tracking.this, Locale.getDefault());
                        List<Address> addresses = null;
                        try {
                            // This asks for one address. On IOException or no match, the title is
                            // null and the snippet starts with "null , ".
                            addresses = geocoder.getFromLocation(lat, lng, 1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        String address = null;
                        String city = null;
                        if (addresses != null && !addresses.isEmpty()) {
                            address = addresses.get(0).getAddressLine(0);
                            city = addresses.get(0).getLocality();
                        }

                        // Only one info window shows at a time, so the bus marker's window opened
                        // below replaces this one.
                        mMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).title(address).snippet(city+" , "+date+" / "+time)).showInfoWindow();


                    }

                    options.add(new LatLng(lat, lng));
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng),16.0f ));
                }

                // The polyline is added only once, after all points have been collected.
                mMap.addPolyline(options);

                // mark the last known bus position
                Geocoder geocoder = new Geocoder(Tracking.this, Locale.getDefault());
                List<Address> addresses = null;
                try {
                    // lat and lng still hold the last point from the loop.
                    addresses = geocoder.getFromLocation(lat, lng, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String address = null;
                String city = null;
                if (addresses != null && !addresses.isEmpty()) {
                    address = addresses.get(0).getAddressLine(0);
                    city = addresses.get(0).getLocality();
                }

                mMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).icon(BitmapDescriptorFactory.fromResource(R.drawable.busicon)).title(address).snippet(city+" , "+date+" / "+time)).showInfoWindow();
            }

        }
        else
            {
                // This shows only for a non-success HTTP reply; a successful reply with no records
                // shows nothing.
                Toast.makeText(getApplicationContext(), "No Location Found", Toast.LENGTH_LONG).show();
            }

    }

    @Override
    public void onFailure(Call<Bus_Tracking_Response> call, Throwable t) {

        // The dialog was created on the only path that sends this request.
        myCustomProgressDialog.dismiss();
        Toast.makeText(getApplicationContext(), "No Network Connection", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Back is disabled, so the home button, which opens MainActivity, is the only way out.
        Toast toast = Toast.makeText(getApplicationContext(), "Please Press Home Button", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
