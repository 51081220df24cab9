/*
 * Gson model for one album entry, with all five values kept as strings from the JSON keys AlbumID,
 * AlbumName, Thumb, TotalPhotos and Status.
 */
package com.quanerix.Photo_Gallery_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAlbumsResult {

    /**
     * Passed to Gallery_Sub_Class as the Albumid argument when the album's thumbnail is tapped.
     */
    @SerializedName("AlbumID")
    @Expose
    private String albumID;
    @SerializedName("AlbumName")
    @Expose
    private String albumName;
    @SerializedName("Thumb")
    @Expose
    private String thumb;
    /**
     * Text, not a number: Gallery_Adapter joins it into the count label as it is.
     */
    @SerializedName("TotalPhotos")
    @Expose
    private String totalPhotos;
    /**
     * Gallery_Photo reads this only on the first entry and compares it to 'Successful'.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    public String getAlbumID() {
        return albumID;
    }

    public void setAlbumID(String albumID) {
        this.albumID = albumID;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTotalPhotos() {
        return totalPhotos;
    }

    public void setTotalPhotos(String totalPhotos) {
        this.totalPhotos = totalPhotos;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
