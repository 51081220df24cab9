/*
 * Holds one dynamic menu entry as Gson maps it from JSON. Each private field is filled from the
 * key named in its SerializedName annotation, and Expose marks every field for a Gson instance
 * built to honour that annotation. All eight values are kept as strings, including ids and status,
 * and plain getters and setters read and replace them with no checks.
 */
package com.quanerix.Dynamic_menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAppDynamicMenuResult {

    /**
     * Gson matches these keys case-sensitively, so a JSON key written schoolId instead of
     * School_Id leaves the field null.
     */
    @SerializedName("School_Id")
    @Expose
    private String schoolId;
    @SerializedName("MenuId")
    @Expose
    private String menuId;
    @SerializedName("AppMenu")
    @Expose
    private String appMenu;
    @SerializedName("MenuActivityUrl")
    @Expose
    private String menuActivityUrl;
    @SerializedName("Role")
    @Expose
    private String role;
    @SerializedName("MenuGroup")
    @Expose
    private String menuGroup;
    @SerializedName("MenuImageIcon")
    @Expose
    private String menuImageIcon;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getAppMenu() {
        return appMenu;
    }

    public void setAppMenu(String appMenu) {
        this.appMenu = appMenu;
    }

    public String getMenuActivityUrl() {
        return menuActivityUrl;
    }

    public void setMenuActivityUrl(String menuActivityUrl) {
        this.menuActivityUrl = menuActivityUrl;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getMenuGroup() {
        return menuGroup;
    }

    public void setMenuGroup(String menuGroup) {
        this.menuGroup = menuGroup;
    }

    public String getMenuImageIcon() {
        return menuImageIcon;
    }

    public void setMenuImageIcon(String menuImageIcon) {
        this.menuImageIcon = menuImageIcon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
