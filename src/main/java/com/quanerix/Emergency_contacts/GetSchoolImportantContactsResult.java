/*
 * Read-only holder that Gson fills by reflection from one JSON object, mapping the keys
 * Designation, ContactNumber and Status onto private fields. With no setters, values change only
 * through deserialization.
 */
package com.quanerix.Emergency_contacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One important contact of the school.
 */
public class GetSchoolImportantContactsResult {

    @SerializedName("Designation")
    @Expose
    private String designation;
    @SerializedName("ContactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getDesignation() {
        return designation;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getStatus() {
        return status;
    }

}
