package com.quanerix.Photo_Gallery_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One photo of an album; the first item's status must be "Successful" for the list to show.
 */
public class GetPhotosResult {

    @SerializedName("Photo")
    @Expose
    private String photo;
    /**
     * Compared with "Successful", not the "Success" the subject list uses. The spelling must match
     * exactly.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    public String getPhoto() {
        return photo;
    }

    public String getStatus() {
        return status;
    }

}
