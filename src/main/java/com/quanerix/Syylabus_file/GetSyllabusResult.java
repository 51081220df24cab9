package com.quanerix.Syylabus_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One syllabus entry; the file path is the URL that is downloaded.
 */
public class GetSyllabusResult {

    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * The path stays the unchecked string from the reply, and is null when the key is absent.
     */
    @SerializedName("FilePath")
    @Expose
    private String filePath;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getTitle() {
        return title;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getStatus() {
        return status;
    }

}
