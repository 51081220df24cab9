/*
 * Gson model for a login reply: its single field is filled from the JSON key VerifyUserResult,
 * which holds the nested result object.
 */
package com.quanerix.Login_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login_Response {

    @SerializedName("VerifyUserResult")
    @Expose
    private VerifyUserResult verifyUserResult;

    public VerifyUserResult getVerifyUserResult() {
        return verifyUserResult;
    }

    public void setVerifyUserResult(VerifyUserResult verifyUserResult) {
        this.verifyUserResult = verifyUserResult;
    }
}
