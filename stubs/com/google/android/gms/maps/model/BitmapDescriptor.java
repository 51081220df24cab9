// Stand-in for Google Play services maps: a marker icon, made by BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
