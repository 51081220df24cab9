package com.quanerix.Activities_file.Type_files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One activity type offered in the type spinner, with its title.
 */
public class GetTitleOfActivitiesResult {

    /**
     * Both values are read straight from the reply's keys. An absent key makes its getter return
     * null.
     */
    @SerializedName("ActivityTitle")
    @Expose
    private String activityTitle;
    @SerializedName("ActivityType")
    @Expose
    private String activityType;

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityType() {
        return activityType;
    }

}
