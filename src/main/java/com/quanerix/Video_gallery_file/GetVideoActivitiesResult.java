/*
 * Gson fills one instance per video activity from the keys ActivityTitle, ActivityDate,
 * ActivityDetails and ActivityVideo. The getters return the private strings as received, or null
 * where a key is absent.
 */
package com.quanerix.Video_gallery_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video activity; the video is a URL that is played or downloaded.
 */
public class GetVideoActivitiesResult {

    @SerializedName("ActivityTitle")
    @Expose
    private String activityTitle;
    @SerializedName("ActivityDate")
    @Expose
    private String activityDate;
    @SerializedName("ActivityDetails")
    @Expose
    private String activityDetails;
    /**
     * Kept as a plain string, with no check here on its form as a URL.
     */
    @SerializedName("ActivityVideo")
    @Expose
    private String activityVideo;

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public String getActivityDetails() {
        return activityDetails;
    }

    public String getActivityVideo() {
        return activityVideo;
    }

}
