/*
 * Gson model for the indiscipline search reply. It holds the list under the
 * SearchIndisciplineListResult key.
 */
package com.quanerix.Indescipline_records;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Indescipline_Resonse {

    @SerializedName("SearchIndisciplineListResult")
    @Expose
    private List<SearchIndisciplineListResult> searchIndisciplineListResult = null;

    public List<SearchIndisciplineListResult> getSearchIndisciplineListResult() {
        return searchIndisciplineListResult;
    }

    public void setSearchIndisciplineListResult(List<SearchIndisciplineListResult> searchIndisciplineListResult) {
        this.searchIndisciplineListResult = searchIndisciplineListResult;
    }


}
