/*
 * Gson creates one instance per route point in a reply, copying five JSON keys into private String
 * fields that only the getters expose.
 */
package com.quanerix.Location.Bus_Tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of a bus's route; the coordinates are strings that Tracking parses.
 */
public class GetBusLocationHistoryResult {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    /**
     * Date and time arrive as separate strings, and nothing here joins or parses them, so their
     * format is whatever the reply holds.
     */
    @SerializedName("LocationDate")
    @Expose
    private String locationDate;
    @SerializedName("LocationTime")
    @Expose
    private String locationTime;

    public String getStatus() {
        return status;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLocationDate() {
        return locationDate;
    }

    public String getLocationTime() {
        return locationTime;
    }

}
