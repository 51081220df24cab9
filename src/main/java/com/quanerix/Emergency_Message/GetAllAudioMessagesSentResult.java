/*
 * Holds one audio message as Gson maps it from the JSON keys named in each annotation, with every
 * field kept as a string. Audio_Adapter shows the title and date and passes the file to the player
 * as its data source. Audio_Message_Classs reads Status only on the first entry, where it must
 * equal "Success" for the list to be shown.
 */
package com.quanerix.Emergency_Message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllAudioMessagesSentResult {
    @SerializedName("MessageDate")
    @Expose
    private String messageDate;
    @SerializedName("MessageFile")
    @Expose
    private String messageFile;
    @SerializedName("MessagePriority")
    @Expose
    private String messagePriority;
    @SerializedName("MessageTitle")
    @Expose
    private String messageTitle;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getMessageDate() {
        return messageDate;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
    }

    public String getMessageFile() {
        return messageFile;
    }

    public void setMessageFile(String messageFile) {
        this.messageFile = messageFile;
    }

    public String getMessagePriority() {
        return messagePriority;
    }

    public void setMessagePriority(String messagePriority) {
        this.messagePriority = messagePriority;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
