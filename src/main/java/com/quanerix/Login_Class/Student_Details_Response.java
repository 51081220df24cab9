/*
 * Gson wrapper for the student-details reply. Its GetStudentResult key holds the record whose
 * name, photo, class and parent fields Login saves.
 */
package com.quanerix.Login_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Student_Details_Response {

    @SerializedName("GetStudentResult")
    @Expose
    private GetStudentResult getStudentResult;

    public GetStudentResult getGetStudentResult() {
        return getStudentResult;
    }

    public void setGetStudentResult(GetStudentResult getStudentResult) {
        this.getStudentResult = getStudentResult;
    }
}
