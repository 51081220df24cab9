/*
 * Gson model for one album's photo reply: the JSON array under GetPhotosResult becomes a list,
 * read by Gallery_Sub_Class, which checks the first entry's status.
 */
package com.quanerix.Photo_Gallery_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gallert_Album_Response {

    @SerializedName("GetPhotosResult")
    @Expose
    private List<GetPhotosResult> getPhotosResult = null;

    public List<GetPhotosResult> getGetPhotosResult() {
        return getPhotosResult;
    }

    public void setGetPhotosResult(List<GetPhotosResult> getPhotosResult) {
        this.getPhotosResult = getPhotosResult;
    }
}
