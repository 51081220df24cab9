/*
 * Version-check record that Gson decodes from the object Version_Update_Response holds. It carries
 * the app type, version, update flag and status, all as Strings.
 */
package com.quanerix.Splash_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAppVersionResult {

    @SerializedName("AppType")
    @Expose
    private String appType;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    /**
     * This key is lowercase, unlike its neighbours. The flag arrives as a String, so callers must
     * compare text rather than read a boolean, and a missing key leaves it null.
     */
    @SerializedName("updatesAvailable")
    @Expose
    private String updatesAvailable;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getUpdatesAvailable() {
        return updatesAvailable;
    }

    public void setUpdatesAvailable(String updatesAvailable) {
        this.updatesAvailable = updatesAvailable;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
