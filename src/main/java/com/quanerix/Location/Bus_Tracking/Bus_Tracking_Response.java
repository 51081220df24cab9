/*
 * Gson model for the bus location history reply, binding the JSON array
 * "GetBusLocationHistoryResult" to a single list field that starts out null.
 */
package com.quanerix.Location.Bus_Tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bus_Tracking_Response {

    /**
     * Tracking.onResponse checks this list for null and for emptiness before it reads any entry.
     */
    @SerializedName("GetBusLocationHistoryResult")
    @Expose
    private List<GetBusLocationHistoryResult> getBusLocationHistoryResult = null;

    public List<GetBusLocationHistoryResult> getGetBusLocationHistoryResult() {
        return getBusLocationHistoryResult;
    }

    public void setGetBusLocationHistoryResult(List<GetBusLocationHistoryResult> getBusLocationHistoryResult) {
        this.getBusLocationHistoryResult = getBusLocationHistoryResult;
    }

}
