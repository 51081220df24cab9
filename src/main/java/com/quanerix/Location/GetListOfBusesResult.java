/*
 * Gson turns each JSON object of the bus list into one instance, matching the keys Busid, Busname,
 * Busnumber, Drivername, Drivercontact and Schoolid exactly, case included, to the private fields.
 */
package com.quanerix.Location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bus of the school with its driver; every field is kept as a String.
 */
public class GetListOfBusesResult {

    /**
     * Even the ids and numbers are Strings, so they are kept as text and no numeric conversion can
     * fail while Gson reads them.
     */
    @SerializedName("Busid")
    @Expose
    private String busid;
    @SerializedName("Busname")
    @Expose
    private String busname;
    @SerializedName("Busnumber")
    @Expose
    private String busnumber;
    @SerializedName("Drivername")
    @Expose
    private String drivername;
    @SerializedName("Drivercontact")
    @Expose
    private String drivercontact;
    @SerializedName("Schoolid")
    @Expose
    private String schoolid;

    public String getBusid() {
        return busid;
    }

    public String getBusname() {
        return busname;
    }

    public String getBusnumber() {
        return busnumber;
    }

    public String getDrivername() {
        return drivername;
    }

    public String getDrivercontact() {
        return drivercontact;
    }

    public String getSchoolid() {
        return schoolid;
    }

}
