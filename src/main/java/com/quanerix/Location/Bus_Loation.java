/*
 * Map screen for one bus position. Latitude, longitude, date and time arrive as intent string
 * extras from Select_Bus. The coordinates are reverse-geocoded to an address line and a locality;
 * then the map loads asynchronously. When it is ready, onMapReady centres the map on the point and
 * adds a bus marker whose info window shows that text. The back key is blocked, so the home
 * button, which opens MainActivity and finishes this screen, is the way out.
 */
package com.quanerix.Location;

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
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class Bus_Loation extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    ImageView home;
    Double received_lat,received_long;
    String fulladdress,city_name,date,time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus__loation);
        home = (ImageView)findViewById(R.id.home);
        // The extra keys must match those written in Select_Bus. parseDouble throws if an extra is
        // missing or not numeric.
        received_lat = Double.parseDouble(getIntent().getStringExtra("lattituude"));
        received_long = Double.parseDouble(getIntent().getStringExtra("longitudde"));
        date = getIntent().getStringExtra("datee");
        time = getIntent().getStringExtra("time");
        Log.d("newlat","*******"+received_lat);
        Log.d("newlog","*******"+received_long);

        // received_lat is auto-unboxed; init is skipped when latitude is 0, which leaves the map
        // and the home button without setup.
        if(received_lat !=0 && received_long !=null){

            String address = "";
            String city = "";

            Geocoder geocoder;
            List<Address> addresses = null;
            geocoder = new Geocoder(this, Locale.getDefault());

            try {
                // Asks for at most one match. The IOException is only logged, leaving addresses
                // null.
                addresses = geocoder.getFromLocation(received_lat, received_long, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Geocoding can fail or find nothing; the map is still shown then
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);

                city = addresses.get(0).getLocality();
            }
            // Stored in fields because onMapReady, which runs later, reads them for the marker
            // text.
            fulladdress =address;
            city_name = city;
            init();
        }

    }

    public void init(){

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called once the map is ready, after these fields are set.
        mapFragment.getMapAsync(this);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(i);
                finish();
            }
        });


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // Stops the user zooming out past level 3.
        mMap.setMinZoomPreference(3);

        LatLng latLng = new LatLng(received_lat, received_long);
        // Level 16 centres the map closely on the bus.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(received_lat, received_long), 16));
        // The snippet reads as city, a comma, the date, a slash, then the time. showInfoWindow
        // opens the bubble without a tap.
        mMap.addMarker(new MarkerOptions().position(latLng).title(fulladdress).snippet(city_name+" , "+date+" / "+time).icon(BitmapDescriptorFactory.fromResource(R.drawable.busicon))).showInfoWindow();

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not close this screen.
        Toast toast = Toast.makeText(getApplicationContext(), "Please Press Home Button ", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
