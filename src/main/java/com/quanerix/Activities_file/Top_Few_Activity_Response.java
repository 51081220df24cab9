/*
 * Gson maps the JSON key GetTopFewActivitiesResult onto a list of GetTopFewActivitiesResult items.
 * The getter and setter give plain access to that list and add no checks of their own.
 */
package com.quanerix.Activities_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Top_Few_Activity_Response {

    @SerializedName("GetTopFewActivitiesResult")
    @Expose
    private List<GetTopFewActivitiesResult> getTopFewActivitiesResult = null;

    public List<GetTopFewActivitiesResult> getGetTopFewActivitiesResult() {
        return getTopFewActivitiesResult;
    }

    public void setGetTopFewActivitiesResult(List<GetTopFewActivitiesResult> getTopFewActivitiesResult) {
        this.getTopFewActivitiesResult = getTopFewActivitiesResult;
    }

}
