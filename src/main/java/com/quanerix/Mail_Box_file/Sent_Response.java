/*
 * Gson model for the sent-mail reply: the JSON key GetAllMailsSentByStudentIdResult maps to the
 * list of mail records that Sent_Fragment reads. The field stays null when the key is absent.
 */
package com.quanerix.Mail_Box_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sent_Response {
    @SerializedName("GetAllMailsSentByStudentIdResult")
    @Expose
    private List<GetAllMailsSentByStudentIdResult> getAllMailsSentByStudentIdResult = null;

    public List<GetAllMailsSentByStudentIdResult> getGetAllMailsSentByStudentIdResult() {
        return getAllMailsSentByStudentIdResult;
    }

    public void setGetAllMailsSentByStudentIdResult(List<GetAllMailsSentByStudentIdResult> getAllMailsSentByStudentIdResult) {
        this.getAllMailsSentByStudentIdResult = getAllMailsSentByStudentIdResult;
    }
}
