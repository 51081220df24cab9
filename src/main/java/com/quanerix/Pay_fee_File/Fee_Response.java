/*
 * Gson model for the fee-links reply: the JSON array under GetSchoolExternalWebLinksResult becomes
 * a list, which stays null when the key is absent, a case Payfee checks before filling its list.
 */
package com.quanerix.Pay_fee_File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fee_Response {

@SerializedName("GetSchoolExternalWebLinksResult")
@Expose
private List<GetSchoolExternalWebLinksResult> getSchoolExternalWebLinksResult = null;

public List<GetSchoolExternalWebLinksResult> getGetSchoolExternalWebLinksResult() {
return getSchoolExternalWebLinksResult;
}

public void setGetSchoolExternalWebLinksResult(List<GetSchoolExternalWebLinksResult> getSchoolExternalWebLinksResult) {
this.getSchoolExternalWebLinksResult = getSchoolExternalWebLinksResult;
}

}
