/*
 * Gson model for the last-location reply. It holds one result object, not a list, under
 * GetLastLocationBusResult.
 */
package com.quanerix.Location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bus_Last_Location_Response {


    @SerializedName("GetLastLocationBusResult")
    @Expose
    private GetLastLocationBusResult getLastLocationBusResult;

    public GetLastLocationBusResult getGetLastLocationBusResult() {
        return getLastLocationBusResult;
    }

    public void setGetLastLocationBusResult(GetLastLocationBusResult getLastLocationBusResult) {
        this.getLastLocationBusResult = getLastLocationBusResult;
    }

}
