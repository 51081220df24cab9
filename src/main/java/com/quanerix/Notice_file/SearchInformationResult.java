package com.quanerix.Notice_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notice or event row; the first item's status tells whether records were found.
 */
public class SearchInformationResult {

    @SerializedName("Brief")
    @Expose
    private String brief;
    @SerializedName("Date")
    @Expose
    private String date;
    /**
     * Only the first item's status signals found or not found. The other items just repeat the
     * key.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    public String getBrief() {
        return brief;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

}
