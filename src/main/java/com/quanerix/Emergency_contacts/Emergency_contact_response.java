/*
 * Holds the Gson-parsed reply of the school contacts request: a single list stored under the JSON
 * key GetSchoolImportantContactsResult, which Emg_contacts reads after a successful response.
 */
package com.quanerix.Emergency_contacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Emergency_contact_response {
    /**
     * Stays null when the key is missing from the JSON, so callers check for null before reading
     * the first element.
     */
    @SerializedName("GetSchoolImportantContactsResult")
    @Expose
    private List<GetSchoolImportantContactsResult> getSchoolImportantContactsResult = null;

    public List<GetSchoolImportantContactsResult> getGetSchoolImportantContactsResult() {
        return getSchoolImportantContactsResult;
    }

    public void setGetSchoolImportantContactsResult(List<GetSchoolImportantContactsResult> getSchoolImportantContactsResult) {
        this.getSchoolImportantContactsResult = getSchoolImportantContactsResult;
    }
}
