package com.quanerix.Activities_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class activity found by a search; the image is a URL loaded by Picasso.
 */
public class GetActivitiesResult {

    /**
     * Gson fills each field from the exact, case-sensitive key named here. A key missing from the
     * reply leaves its field null.
     */
    @SerializedName("ActivityTitle")
    @Expose
    private String activityTitle;
    @SerializedName("ActivityDate")
    @Expose
    private String activityDate;
    @SerializedName("ActivityImage")
    @Expose
    private String activityImage;

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public String getActivityImage() {
        return activityImage;
    }

}
