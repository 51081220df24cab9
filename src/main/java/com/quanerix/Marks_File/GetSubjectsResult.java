/*
 * Gson maps the SubjectName and Status keys of each JSON object onto the two private fields; a key
 * missing from the object leaves its getter returning null.
 */
package com.quanerix.Marks_File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject offered in the subject spinner.
 */
public class GetSubjectsResult {

    @SerializedName("SubjectName")
    @Expose
    private String subjectName;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getSubjectName() {
        return subjectName;
    }

    public String getStatus() {
        return status;
    }

}
