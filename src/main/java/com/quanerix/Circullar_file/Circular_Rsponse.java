/*
 * Gson maps the GetCircularsResult JSON array onto this list. Circullar_Records reads it, tests it
 * for null and emptiness, and hands its items to Circullar_Adapter.
 */
package com.quanerix.Circullar_file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Circular_Rsponse {


    @SerializedName("GetCircularsResult")
    @Expose
    private List<GetCircularsResult> getCircularsResult = null;

    public List<GetCircularsResult> getGetCircularsResult() {
        return getCircularsResult;
    }

    public void setGetCircularsResult(List<GetCircularsResult> getCircularsResult) {
        this.getCircularsResult = getCircularsResult;
    }

}
