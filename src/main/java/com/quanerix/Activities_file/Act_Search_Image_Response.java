/*
 * Gson model for the activity search reply. The list is read from the JSON key GetActivitiesResult
 * and stays null when the key is absent, which the search callback checks.
 */
package com.quanerix.Activities_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Act_Search_Image_Response {
    @SerializedName("GetActivitiesResult")
    @Expose
    private List<GetActivitiesResult> getActivitiesResult = null;

    public List<GetActivitiesResult> getGetActivitiesResult() {
        return getActivitiesResult;
    }

    public void setGetActivitiesResult(List<GetActivitiesResult> getActivitiesResult) {
        this.getActivitiesResult = getActivitiesResult;
    }
}
