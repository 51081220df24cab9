/*
 * Gson copies the TestType and Status keys of one JSON object into private fields, which the
 * getters return unchanged, or null when a key is absent.
 */
package com.quanerix.Marks_File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One test type offered in the test type spinner.
 */
public class GetTestTypeForSendingMarksResult {

    @SerializedName("TestType")
    @Expose
    private String testType;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getTestType() {
        return testType;
    }

    public String getStatus() {
        return status;
    }

}
