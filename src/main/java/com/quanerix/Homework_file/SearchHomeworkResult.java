package com.quanerix.Homework_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One homework entry; the first item's status tells whether records were found.
 */
public class SearchHomeworkResult {

    @SerializedName("Details")
    @Expose
    private String details;
    @SerializedName("Date")
    @Expose
    private String date;
    /**
     * Every item carries its own status, yet only the first item's value tells whether any records
     * were found.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    public String getDetails() {
        return details;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

}
