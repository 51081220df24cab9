/*
 * Gson model for a reply holding a list of GetLastTenTestRecordsResult records under the key of
 * the same name. When the body lacks that key, the list stays null.
 */
package com.quanerix.Marks_File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Latest_Exam_Result_Response {

    @SerializedName("GetLastTenTestRecordsResult")
    @Expose
    private List<GetLastTenTestRecordsResult> getLastTenTestRecordsResult = null;

    public List<GetLastTenTestRecordsResult> getGetLastTenTestRecordsResult() {
        return getLastTenTestRecordsResult;
    }

    public void setGetLastTenTestRecordsResult(List<GetLastTenTestRecordsResult> getLastTenTestRecordsResult) {
        this.getLastTenTestRecordsResult = getLastTenTestRecordsResult;
    }

}
