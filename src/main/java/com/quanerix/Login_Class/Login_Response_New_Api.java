/*
 * Gson model for the login reply that Login consumes. The VerifyParentsLoginResult key maps to one
 * nested object, and Login reads its status, userid and schoolid.
 */
package com.quanerix.Login_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login_Response_New_Api {

    @SerializedName("VerifyParentsLoginResult")
    @Expose
    private VerifyParentsLoginResult verifyParentsLoginResult;

    public VerifyParentsLoginResult getVerifyParentsLoginResult() {
        return verifyParentsLoginResult;
    }

    public void setVerifyParentsLoginResult(VerifyParentsLoginResult verifyParentsLoginResult) {
        this.verifyParentsLoginResult = verifyParentsLoginResult;
    }

}
