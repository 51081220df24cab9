/*
 * Gson reads the SearchAttendanceResult JSON array into this holder's list. Attendece_Record
 * checks that list for null and emptiness before showing rows, and a missing key leaves it null.
 */
package com.quanerix.Attendence_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response_Attndece {


    @SerializedName("SearchAttendanceResult")
    @Expose
    private List<SearchAttendanceResult> searchAttendanceResult = null;

    public List<SearchAttendanceResult> getSearchAttendanceResult() {
        return searchAttendanceResult;
    }

    public void setSearchAttendanceResult(List<SearchAttendanceResult> searchAttendanceResult) {
        this.searchAttendanceResult = searchAttendanceResult;
    }

}
