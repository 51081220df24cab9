/*
 * Gson model for the inbox reply: the JSON key GetAllInboxSentToStudentFromSchoolResult maps to
 * the list of message records that Inbox_Fragment reads. The field stays null when the body lacks
 * that key.
 */
package com.quanerix.Mail_Box_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Inbox_Response {
    @SerializedName("GetAllInboxSentToStudentFromSchoolResult")
    @Expose
    private List<GetAllInboxSentToStudentFromSchoolResult> getAllInboxSentToStudentFromSchoolResult = null;

    public List<GetAllInboxSentToStudentFromSchoolResult> getGetAllInboxSentToStudentFromSchoolResult() {
        return getAllInboxSentToStudentFromSchoolResult;
    }

    public void setGetAllInboxSentToStudentFromSchoolResult(List<GetAllInboxSentToStudentFromSchoolResult> getAllInboxSentToStudentFromSchoolResult) {
        this.getAllInboxSentToStudentFromSchoolResult = getAllInboxSentToStudentFromSchoolResult;
    }

}
