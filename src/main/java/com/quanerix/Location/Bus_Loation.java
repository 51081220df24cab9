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

/**
 * Shows one bus position on a map; the coordinates arrive as strings in the intent extras.
 */
public class Bus_Loation extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    ImageView home;
    Double recive_latii,recicve_longg;
    String fulladdress,addresss,dateee,timmee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus__loation);
        home = (ImageView)findViewById(R.id.home);
        // parseDouble throws on a missing or non-numeric extra, so the caller must always send
        // both values.
        recive_latii = Double.parseDouble(getIntent().getStringExtra("lattituude"));
        recicve_longg = Double.parseDouble(getIntent().getStringExtra("longitudde"));
        dateee = getIntent().getStringExtra("datee");
        timmee = getIntent().getStringExtra("time");
        Log.d("newlat","*******"+recive_latii);
        Log.d("newlog","*******"+recicve_longg);

        // recive_latii is auto-unboxed; innit is skipped when latitude is 0, which leaves the map
        // and the home button without setup.
        if(recive_latii !=0 && recicve_longg !=null){

            String address = "";
            String city = "";

            Geocoder geocoder;
            List<Address> addresses = null;
            geocoder = new Geocoder(this, Locale.getDefault());

            try {
                // Runs on the main thread and asks for at most one match.
                addresses = geocoder.getFromLocation(recive_latii, recicve_longg, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Geocoding can fail or find nothing; the map is still shown then
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);

                city = addresses.get(0).getLocality();
            }
            fulladdress =address;
            addresss = city;
            innit();
        }

    }

    public void innit(){

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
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
        // Sets a minimum zoom of 3 so the user cannot zoom out past that level.
        mMap.setMinZoomPreference(3);

        LatLng latLng = new LatLng(recive_latii, recicve_longg);
        // Zoom 16 shows the area at street level around the bus.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(recive_latii, recicve_longg), 16));
        mMap.addMarker(new MarkerOptions().position(latLng).title(fulladdress).snippet(addresss+" , "+dateee+" / "+timmee).icon(BitmapDescriptorFactory.fromResource(R.drawable.busicon))).showInfoWindow();

    }

    /**
     * Back is blocked on purpose; the home button is the only way out, and it restarts
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        Toast toast = Toast.makeText(getApplicationContext(), "Please Press Home Button ", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
