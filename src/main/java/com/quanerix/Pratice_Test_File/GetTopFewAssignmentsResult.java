/*
 * Gson model for one assignment record. Each String field is mapped by @SerializedName to a JSON
 * key and has a plain getter and setter. The adapter shows the title, subject, type and date and
 * uses the file string as a download URI. The fragment checks the status of the first record only.
 */
package com.quanerix.Pratice_Test_File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTopFewAssignmentsResult {

    @SerializedName("school_id")
    @Expose
    private String schoolId;

    @SerializedName("Session")
    @Expose
    private String session;

    /**
     * Named _class because class is a reserved word in Java. The getter is getClass_ because
     * Object.getClass is final and cannot be overridden.
     */
    @SerializedName("Class")
    @Expose
    private String _class;

    @SerializedName("Section")
    @Expose
    private String section;

    @SerializedName("PracticeTestTitle")
    @Expose
    private String practiceTestTitle;

    @SerializedName("PracticeTestType")
    @Expose
    private String practiceTestType;

    @SerializedName("PracticeTestSubject")
    @Expose
    private String practiceTestSubject;

    /**
     * Passed unchanged to Uri.parse when the download label is tapped. DownloadManager.Request
     * accepts only http and https URIs.
     */
    @SerializedName("PracticeTestFile")
    @Expose
    private String practiceTestFile;

    /**
     * Kept as the raw string and shown without parsing or formatting.
     */
    @SerializedName("PracticeTestDate")
    @Expose
    private String practiceTestDate;

    /**
     * Compared, case-sensitively, with the exact text Success.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getClass_() {
        return _class;
    }

    public void setClass_(String _class) {
        this._class = _class;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getPracticeTestTitle() {
        return practiceTestTitle;
    }

    public void setPracticeTestTitle(String practiceTestTitle) {
        this.practiceTestTitle = practiceTestTitle;
    }

    public String getPracticeTestType() {
        return practiceTestType;
    }

    public void setPracticeTestType(String practiceTestType) {
        this.practiceTestType = practiceTestType;
    }

    public String getPracticeTestSubject() {
        return practiceTestSubject;
    }

    public void setPracticeTestSubject(String practiceTestSubject) {
        this.practiceTestSubject = practiceTestSubject;
    }

    public String getPracticeTestFile() {
        return practiceTestFile;
    }

    public void setPracticeTestFile(String practiceTestFile) {
        this.practiceTestFile = practiceTestFile;
    }

    public String getPracticeTestDate() {
        return practiceTestDate;
    }

    public void setPracticeTestDate(String practiceTestDate) {
        this.practiceTestDate = practiceTestDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
