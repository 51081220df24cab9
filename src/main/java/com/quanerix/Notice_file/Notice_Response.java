/*
 * Gson model for the notice search reply: the JSON key "SearchInformationResult" fills a list of
 * entries, which stays null when the key is absent.
 */
package com.quanerix.Notice_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notice_Response {

    @SerializedName("SearchInformationResult")
    @Expose
    private List<SearchInformationResult> searchInformationResult = null;

    public List<SearchInformationResult> getSearchInformationResult() {
        return searchInformationResult;
    }

    public void setSearchInformationResult(List<SearchInformationResult> searchInformationResult) {
        this.searchInformationResult = searchInformationResult;
    }

}
