/*
 * Gson target for the audio message response: the array under GetAllAudioMessagesSentResult
 * becomes the message list, which stays null when the key is missing, and Audio_Message_Classs
 * checks for that.
 */
package com.quanerix.Emergency_Message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Audio_Response {
    @SerializedName("GetAllAudioMessagesSentResult")
    @Expose
    private List<GetAllAudioMessagesSentResult> getAllAudioMessagesSentResult = null;

    public List<GetAllAudioMessagesSentResult> getGetAllAudioMessagesSentResult() {
        return getAllAudioMessagesSentResult;
    }

    public void setGetAllAudioMessagesSentResult(List<GetAllAudioMessagesSentResult> getAllAudioMessagesSentResult) {
        this.getAllAudioMessagesSentResult = getAllAudioMessagesSentResult;
    }

}
