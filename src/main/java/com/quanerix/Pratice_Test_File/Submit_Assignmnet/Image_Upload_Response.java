package com.quanerix.Pratice_Test_File.Submit_Assignmnet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the upload answer: the name under which the server stored the file.
 */
public class Image_Upload_Response {

    /**
     * This server-side name, not the local path, is what the save-assignment call sends.
     */
    @SerializedName("FileName")
    @Expose
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
