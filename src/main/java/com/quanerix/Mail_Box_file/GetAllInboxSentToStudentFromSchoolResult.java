/*
 * Gson model for one mail received from the school. Each field is filled from the JSON key named
 * in its @SerializedName, including the snake-case school_id. Inbox_Adapter reads the sender,
 * date, title and details to fill a row.
 */
package com.quanerix.Mail_Box_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllInboxSentToStudentFromSchoolResult {

    /**
     * The date is kept as the server's string and shown exactly as received, with no parsing.
     */
    @SerializedName("MailDate")
    @Expose
    private String mailDate;
    @SerializedName("MailTitle")
    @Expose
    private String mailTitle;
    @SerializedName("MailDetails")
    @Expose
    private String mailDetails;
    @SerializedName("MailFrom")
    @Expose
    private String mailFrom;
    /**
     * Status and ReadStatus are kept as raw strings; Inbox_Adapter displays neither.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("ReadStatus")
    @Expose
    private String readStatus;
    /**
     * A key spelled differently from the JSON would leave this field null, because Gson matches
     * the name exactly.
     */
    @SerializedName("school_id")
    @Expose
    private String schoolId;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
