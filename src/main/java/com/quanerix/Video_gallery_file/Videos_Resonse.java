/*
 * Gson model of the video list response. The list under "GetVideoActivitiesResult" stays null when
 * absent, which Videos.onResponse checks before using it.
 */
package com.quanerix.Video_gallery_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Videos_Resonse {

    @SerializedName("GetVideoActivitiesResult")
    @Expose
    private List<GetVideoActivitiesResult> getVideoActivitiesResult = null;

    public List<GetVideoActivitiesResult> getGetVideoActivitiesResult() {
        return getVideoActivitiesResult;
    }

    public void setGetVideoActivitiesResult(List<GetVideoActivitiesResult> getVideoActivitiesResult) {
        this.getVideoActivitiesResult = getVideoActivitiesResult;
    }

}
