/*
 * Gson model holding a list of driver-assigned bus entries under the GetDriverAssignedBusResult
 * key.
 */
package com.quanerix.Location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Driver_Asign_Bus_Response {

    @SerializedName("GetDriverAssignedBusResult")
    @Expose
    private List<GetDriverAssignedBusResult> getDriverAssignedBusResult = null;

    public List<GetDriverAssignedBusResult> getGetDriverAssignedBusResult() {
        return getDriverAssignedBusResult;
    }

    public void setGetDriverAssignedBusResult(List<GetDriverAssignedBusResult> getDriverAssignedBusResult) {
        this.getDriverAssignedBusResult = getDriverAssignedBusResult;
    }

}
