/*
 * Each JSON record of a test report becomes one instance, with Gson copying six keys into private
 * Strings that are read back only through the getters.
 */
package com.quanerix.Marks_File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One test result found by a search; the marks are kept as strings and only shown.
 */
public class GetTestReportResult {

    @SerializedName("SubjectName")
    @Expose
    private String subjectName;
    @SerializedName("TestDate")
    @Expose
    private String testDate;
    @SerializedName("Category")
    @Expose
    private String category;
    /**
     * MarksObtained and MaximumMarks stay unparsed, so a reply of "18" and "25" is stored as those
     * two texts, and any score arithmetic must convert them first.
     */
    @SerializedName("MarksObtained")
    @Expose
    private String marksObtained;
    @SerializedName("MaximumMarks")
    @Expose
    private String maximumMarks;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getSubjectName() {
        return subjectName;
    }

    public String getTestDate() {
        return testDate;
    }

    public String getCategory() {
        return category;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public String getMaximumMarks() {
        return maximumMarks;
    }

    public String getStatus() {
        return status;
    }

}
