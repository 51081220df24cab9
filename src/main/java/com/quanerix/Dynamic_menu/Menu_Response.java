/*
 * Gson target for the dynamic menu response: the JSON array under GetAppDynamicMenuResult becomes
 * the list of menu entries, which stays null when that key is absent.
 */
package com.quanerix.Dynamic_menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Menu_Response {

    @SerializedName("GetAppDynamicMenuResult")
    @Expose
    private List<GetAppDynamicMenuResult> getAppDynamicMenuResult = null;

    public List<GetAppDynamicMenuResult> getGetAppDynamicMenuResult() {
        return getAppDynamicMenuResult;
    }

    public void setGetAppDynamicMenuResult(List<GetAppDynamicMenuResult> getAppDynamicMenuResult) {
        this.getAppDynamicMenuResult = getAppDynamicMenuResult;
    }

}
