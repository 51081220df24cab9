/*
 * Gson model for the assignment response. It holds the record list under the JSON key
 * GetTopFewAssignmentsResult, and the list stays null when that key is absent.
 */
package com.quanerix.Pratice_Test_File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Assignment_responseee {

    @SerializedName("GetTopFewAssignmentsResult")
    @Expose
    private List<GetTopFewAssignmentsResult> getTopFewAssignmentsResult = null;

    public List<GetTopFewAssignmentsResult> getGetTopFewAssignmentsResult() {
        return getTopFewAssignmentsResult;
    }

    public void setGetTopFewAssignmentsResult(List<GetTopFewAssignmentsResult> getTopFewAssignmentsResult) {
        this.getTopFewAssignmentsResult = getTopFewAssignmentsResult;

    }

}
