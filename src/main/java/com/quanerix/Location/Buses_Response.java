/*
 * Gson model for the bus-list reply. It holds the buses under the GetListOfBusesResult key.
 */
package com.quanerix.Location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Buses_Response {


    @SerializedName("GetListOfBusesResult")
    @Expose
    private List<GetListOfBusesResult> getListOfBusesResult = null;

    public List<GetListOfBusesResult> getGetListOfBusesResult() {
        return getListOfBusesResult;
    }

    public void setGetListOfBusesResult(List<GetListOfBusesResult> getListOfBusesResult) {
        this.getListOfBusesResult = getListOfBusesResult;
    }

}
