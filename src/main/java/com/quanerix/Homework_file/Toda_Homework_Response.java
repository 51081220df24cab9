/*
 * Gson model of the homework reply, in which the JSON key SearchHomeworkResult maps to the list
 * that Homework reads.
 */
package com.quanerix.Homework_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Toda_Homework_Response {

    @SerializedName("SearchHomeworkResult")
    @Expose
    private List<SearchHomeworkResult> searchHomeworkResult = null;

    public List<SearchHomeworkResult> getSearchHomeworkResult() {
        return searchHomeworkResult;
    }

    public void setSearchHomeworkResult(List<SearchHomeworkResult> searchHomeworkResult) {
        this.searchHomeworkResult = searchHomeworkResult;
    }

}
