/*
 * Gson model of the event search reply: a single list stored under the JSON key
 * SearchInformationResult, whose elements are the same result type the notice code uses.
 */
package com.quanerix.Event_file;

import com.quanerix.Notice_file.SearchInformationResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Events_Resopnse {
    /**
     * Null when the key is missing, which Events_Records checks before reading the first element's
     * status.
     */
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
