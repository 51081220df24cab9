/*
 * Gson model for the sent-notifications reply: the key "GetSentNotificationsResult" fills a list
 * of entries, and the getter returns null when that key is absent.
 */
package com.quanerix.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Noti_Response {
    @SerializedName("GetSentNotificationsResult")
    @Expose
    private List<GetSentNotificationsResult> getSentNotificationsResult = null;

    public List<GetSentNotificationsResult> getGetSentNotificationsResult() {
        return getSentNotificationsResult;
    }

    public void setGetSentNotificationsResult(List<GetSentNotificationsResult> getSentNotificationsResult) {
        this.getSentNotificationsResult = getSentNotificationsResult;
    }
}
