/*
 * Gson model for a reply whose GetTestTypeForSendingMarksResult key holds a list of records of the
 * same name. The getter returns the field itself, which is null until Gson fills it or the setter
 * is called.
 */
package com.quanerix.Marks_File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Exam_Type_Response {

    @SerializedName("GetTestTypeForSendingMarksResult")
    @Expose
    private List<GetTestTypeForSendingMarksResult> getTestTypeForSendingMarksResult = null;

    public List<GetTestTypeForSendingMarksResult> getGetTestTypeForSendingMarksResult() {
        return getTestTypeForSendingMarksResult;
    }

    public void setGetTestTypeForSendingMarksResult(List<GetTestTypeForSendingMarksResult> getTestTypeForSendingMarksResult) {
        this.getTestTypeForSendingMarksResult = getTestTypeForSendingMarksResult;
    }

}
