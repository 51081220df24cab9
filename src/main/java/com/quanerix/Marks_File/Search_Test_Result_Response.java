/*
 * Gson model for the test-report search reply, holding the records under the JSON key
 * GetTestReportResult. Its list is null when the key is absent.
 */
package com.quanerix.Marks_File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Search_Test_Result_Response {

    @SerializedName("GetTestReportResult")
    @Expose
    private List<GetTestReportResult> getTestReportResult = null;

    public List<GetTestReportResult> getGetTestReportResult() {
        return getTestReportResult;
    }

    public void setGetTestReportResult(List<GetTestReportResult> getTestReportResult) {
        this.getTestReportResult = getTestReportResult;
    }

}
