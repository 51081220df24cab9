/*
 * Gson fills this read-only holder from one JSON object, matching each private field to the key
 * named in its SerializedName annotation; a key missing from the object leaves its field null.
 */
package com.quanerix.Attendence_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attendance day; only the exact status "Present" shows the yes icon.
 */
public class SearchAttendanceResult {

    @SerializedName("AttendanceStatus")
    @Expose
    private String attendanceStatus;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

}
