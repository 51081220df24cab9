/*
 * Holds one school's profile as Gson decodes it from a JSON object. Each private field is bound to
 * its JSON key through @SerializedName, with plain getters and setters over them. Every value is
 * kept as a String, so fields such as the affiliation number or contact are not parsed here.
 * School_Detail_Response wraps a single instance of this class under its own key.
 */
package com.quanerix.School_Details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSchoolResult {

    /**
     * Gson matches keys by their exact text, so a key that differs only in case, such as
     * "school_ID", leaves this field null. Any key missing from the response also leaves its field
     * null.
     */
    @SerializedName("school_id")
    @Expose
    private String schoolId;
    @SerializedName("school_name")
    @Expose
    private String schoolName;
    @SerializedName("affiliation_num")
    @Expose
    private String affiliationNum;
    @SerializedName("schoollogo")
    @Expose
    private String schoollogo;
    @SerializedName("schoolcontact")
    @Expose
    private String schoolcontact;
    /**
     * Unlike most keys here, this one and "Status" start with a capital letter, so a response that
     * sends "city" would not fill this field.
     */
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("schooladdress")
    @Expose
    private String schooladdress;
    @SerializedName("board")
    @Expose
    private String board;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Kept as raw text with no check here, so callers must compare the value themselves.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getAffiliationNum() {
        return affiliationNum;
    }

    public void setAffiliationNum(String affiliationNum) {
        this.affiliationNum = affiliationNum;
    }

    public String getSchoollogo() {
        return schoollogo;
    }

    public void setSchoollogo(String schoollogo) {
        this.schoollogo = schoollogo;
    }

    public String getSchoolcontact() {
        return schoolcontact;
    }

    public void setSchoolcontact(String schoolcontact) {
        this.schoolcontact = schoolcontact;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSchooladdress() {
        return schooladdress;
    }

    public void setSchooladdress(String schooladdress) {
        this.schooladdress = schooladdress;
    }

    public String getBoard() {
        return board;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
