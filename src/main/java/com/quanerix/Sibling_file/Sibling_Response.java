/*
 * Wrapper for a sibling reply whose "GetSiblingsResult" JSON array becomes a list of
 * GetSiblingsResult, one per element. The list stays null unless that key is present.
 */
package com.quanerix.Sibling_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sibling_Response {

    @SerializedName("GetSiblingsResult")
    @Expose
    private List<GetSiblingsResult> getSiblingsResult = null;

    public List<GetSiblingsResult> getGetSiblingsResult() {
        return getSiblingsResult;
    }

    public void setGetSiblingsResult(List<GetSiblingsResult> getSiblingsResult) {
        this.getSiblingsResult = getSiblingsResult;
    }

}
