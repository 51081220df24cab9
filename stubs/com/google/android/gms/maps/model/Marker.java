// Stand-in for Google Play services maps: a marker on the map, shown as one row of the map's view.
package com.google.android.gms.maps.model;

import android.widget.TextView;

public class Marker {

    private final MarkerOptions options;
    private final TextView row;

    public Marker(MarkerOptions options, TextView row) {
        this.options = options;
        this.row = row;
        row.setText(options.getTitle());
        if (options.icon != null) {
            row.setCompoundDrawablesWithIntrinsicBounds(options.icon.resourceId, 0, 0, 0);
        }
    }

    /**
     * Shows the snippet under the title, as the marker's info window.
     */
    public void showInfoWindow() {
        row.setText(options.getTitle() == null ? options.getSnippet() : options.getTitle() + "\n" + options.getSnippet());
    }
}
