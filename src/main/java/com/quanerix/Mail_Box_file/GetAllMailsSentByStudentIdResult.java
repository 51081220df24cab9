/*
 * Gson model for one mail sent by a student. Each private field is bound to a JSON key through
 * @SerializedName, and the getters and setters only read and write these fields. Besides the mail
 * text, the model carries the student's class, section, name, ID and session, plus the school ID.
 */
package com.quanerix.Mail_Box_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllMailsSentByStudentIdResult {

    /**
     * Named _class because class is a Java keyword; the JSON key is still "Class".
     */
    @SerializedName("Class")
    @Expose
    private String _class;
    @SerializedName("Section")
    @Expose
    private String section;
    @SerializedName("MailTitle")
    @Expose
    private String mailTitle;
    @SerializedName("MailDetails")
    @Expose
    private String mailDetails;
    /**
     * The date stays a plain string, so any ordering or formatting has to be done by the code that
     * reads it.
     */
    @SerializedName("MailDate")
    @Expose
    private String mailDate;
    @SerializedName("MailFrom")
    @Expose
    private String mailFrom;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("StudentName")
    @Expose
    private String studentName;
    @SerializedName("ReadStatus")
    @Expose
    private String readStatus;

    /**
     * The key must match the JSON exactly ("Studentid", with a lower-case i); any other spelling
     * leaves the field null after parsing.
     */
    @SerializedName("Studentid")
    @Expose
    private String studentid;
    @SerializedName("Session")
    @Expose
    private String session;
    /**
     * Snake-case here, unlike the other keys, because it follows the server's naming.
     */
    @SerializedName("school_id")
    @Expose
    private String schoolId;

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

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    /**
     * The trailing underscore keeps this getter from clashing with Object.getClass(), which cannot
     * be overridden to return a String.
     */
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

    public String getMailTitle() {
        return mailTitle;
    }

    public void setMailTitle(String mailTitle) {
        this.mailTitle = mailTitle;
    }

    public String getMailDetails() {
        return mailDetails;
    }

    public void setMailDetails(String mailDetails) {
        this.mailDetails = mailDetails;
    }

    public String getMailDate() {
        return mailDate;
    }

    public void setMailDate(String mailDate) {
        this.mailDate = mailDate;
    }

    public String getMailFrom() {
        return mailFrom;
    }

    public void setMailFrom(String mailFrom) {
        this.mailFrom = mailFrom;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
