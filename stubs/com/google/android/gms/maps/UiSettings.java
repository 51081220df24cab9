// Stand-in for Google Play services maps: the map's UI settings that the map screens set.
package com.google.android.gms.maps;

public class UiSettings {

    private boolean zoomControlsEnabled;

    /**
     * Only stored here, unlike Google Maps, which shows or hides the zoom buttons.
     */
    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
