/*
 * Gson reads one student object into seven private String fields keyed by Name, Photo, Class,
 * RollNumber, Father, Mother and DOB. The getters are the only way out and return null for absent
 * keys.
 */
package com.quanerix.Login_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student's details, saved to the STUD_ preferences after login or a sibling change.
 */
public class GetStudentResult {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Photo")
    @Expose
    private String photo;
    /**
     * Class is a Java keyword and getClass is final on Object, hence the field _class and the
     * accessor getClass_, while the JSON key stays Class.
     */
    @SerializedName("Class")
    @Expose
    private String _class;
    @SerializedName("RollNumber")
    @Expose
    private String rollNumber;
    @SerializedName("Father")
    @Expose
    private String father;
    @SerializedName("Mother")
    @Expose
    private String mother;
    @SerializedName("DOB")
    @Expose
    private String dOB;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getClass_() {
        return _class;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    public String getFather() {
        return father;
    }

    public String getMother() {
        return mother;
    }

    public String getDOB() {
        return dOB;
    }

}
