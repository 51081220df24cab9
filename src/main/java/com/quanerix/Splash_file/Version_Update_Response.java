/*
 * Outer object of the version-check reply. Gson fills it with the single GetAppVersionResult found
 * under "GetAppVersionResult", and leaves the field null when that key is absent.
 */
package com.quanerix.Splash_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Version_Update_Response {

    @SerializedName("GetAppVersionResult")
    @Expose
    private GetAppVersionResult getAppVersionResult;

    public GetAppVersionResult getGetAppVersionResult() {
        return getAppVersionResult;
    }

    public void setGetAppVersionResult(GetAppVersionResult getAppVersionResult) {
        this.getAppVersionResult = getAppVersionResult;
    }

}
