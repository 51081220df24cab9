/*
 * Gson model for the albums reply: the JSON array under GetAlbumsResult becomes a list of
 * GetAlbumsResult entries, read by Gallery_Photo through its getter.
 */
package com.quanerix.Photo_Gallery_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gallery_Response {

    @SerializedName("GetAlbumsResult")
    @Expose
    private List<GetAlbumsResult> getAlbumsResult = null;

    public List<GetAlbumsResult> getGetAlbumsResult() {
        return getAlbumsResult;
    }

    public void setGetAlbumsResult(List<GetAlbumsResult> getAlbumsResult) {
        this.getAlbumsResult = getAlbumsResult;
    }

}
