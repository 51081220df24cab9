/*
 * Outer object that Gson decodes a school-detail reply into. The JSON object under
 * "GetSchoolResult" becomes one GetSchoolResult, or the field stays null when that key is absent.
 */
package com.quanerix.School_Details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class School_Detail_Response {

    @SerializedName("GetSchoolResult")
    @Expose
    private GetSchoolResult getSchoolResult;

    public GetSchoolResult getGetSchoolResult() {
        return getSchoolResult;
    }

    public void setGetSchoolResult(GetSchoolResult getSchoolResult) {
        this.getSchoolResult = getSchoolResult;
    }

}
