package com.quanerix.Login_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The parent login result; Login checks its status and saves the user and school ids.
 */
public class VerifyParentsLoginResult {

    /**
     * Login checks this status first. The user and school ids below are what it saves afterwards.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Userid")
    @Expose
    private String userid;
    @SerializedName("Schoolid")
    @Expose
    private String schoolid;

    public String getStatus() {
        return status;
    }

    public String getUserid() {
        return userid;
    }

    public String getSchoolid() {
        return schoolid;
    }

}
