/*
 * Gson model for the subjects reply, holding the list under the JSON key GetSubjectsResult. The
 * fragment checks the first entry's status.
 */
package com.quanerix.Marks_File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Subjects_Response {
    @SerializedName("GetSubjectsResult")
    @Expose
    private List<GetSubjectsResult> getSubjectsResult = null;

    public List<GetSubjectsResult> getGetSubjectsResult() {
        return getSubjectsResult;
    }

    public void setGetSubjectsResult(List<GetSubjectsResult> getSubjectsResult) {
        this.getSubjectsResult = getSubjectsResult;
    }
}
