/*
 * Wrapper that Gson fills from a syllabus reply. The "GetSyllabusResult" JSON array becomes the
 * list that Syylabus_Records checks and shows, or the field stays null when that key is absent.
 */
package com.quanerix.Syylabus_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Syylabus_Response {

    @SerializedName("GetSyllabusResult")
    @Expose
    private List<GetSyllabusResult> getSyllabusResult = null;

    public List<GetSyllabusResult> getGetSyllabusResult() {
        return getSyllabusResult;
    }

    public void setGetSyllabusResult(List<GetSyllabusResult> getSyllabusResult) {
        this.getSyllabusResult = getSyllabusResult;
    }

}
