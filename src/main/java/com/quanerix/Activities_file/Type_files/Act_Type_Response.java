/*
 * Gson fills this holder from JSON, mapping the key GetTitleOfActivitiesResult onto a list of
 * GetTitleOfActivitiesResult items. The list stays null when the key is absent, so callers should
 * test it before use.
 */
package com.quanerix.Activities_file.Type_files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Act_Type_Response {

    @SerializedName("GetTitleOfActivitiesResult")
    @Expose
    private List<GetTitleOfActivitiesResult> getTitleOfActivitiesResult = null;

    public List<GetTitleOfActivitiesResult> getGetTitleOfActivitiesResult() {
        return getTitleOfActivitiesResult;
    }

    public void setGetTitleOfActivitiesResult(List<GetTitleOfActivitiesResult> getTitleOfActivitiesResult) {
        this.getTitleOfActivitiesResult = getTitleOfActivitiesResult;
    }

}
