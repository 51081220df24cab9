/*
 * One sibling entry from a JSON reply, pairing the "SiblingID" and "SiblingName" keys as Strings.
 * Sibling_Response holds a list of these, and a key missing from an element leaves its field null.
 */
package com.quanerix.Sibling_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSiblingsResult {

    @SerializedName("SiblingID")
    @Expose
    private String siblingID;
    @SerializedName("SiblingName")
    @Expose
    private String siblingName;

    public String getSiblingID() {
        return siblingID;
    }

    public void setSiblingID(String siblingID) {
        this.siblingID = siblingID;
    }

    public String getSiblingName() {
        return siblingName;
    }

    public void setSiblingName(String siblingName) {
        this.siblingName = siblingName;
    }

}
