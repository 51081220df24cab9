// Stand-in for Google Play services maps: the map, keeping its camera, markers and polylines and listing the markers.
package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    private final LinearLayout markerList;
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private float minZoom = 2.0f;
    private CameraPosition cameraPosition;

    GoogleMap(LinearLayout markerList) {
        this.markerList = markerList;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target, Math.max(update.zoom, minZoom));
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        TextView row = new TextView(markerList.getContext());
        markerList.addView(row);
        return new Marker(options, row);
    }

    /**
     * Returns void, where Google Maps returns the added Polyline.
     */
    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    /**
     * Null before the first moveCamera, unlike Google Maps, which always has a camera position.
     */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public List<PolylineOptions> getPolylines() {
        return polylines;
    }
}
