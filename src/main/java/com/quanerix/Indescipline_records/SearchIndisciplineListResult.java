package com.quanerix.Indescipline_records;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One indiscipline record; the first item's status tells whether records were found.
 */
public class SearchIndisciplineListResult {

    /**
     * Gson maps the key Act onto this field. Renaming the field is harmless; changing the
     * annotation breaks parsing.
     */
    @SerializedName("Act")
    @Expose
    private String act;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getAct() {
        return act;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

}
