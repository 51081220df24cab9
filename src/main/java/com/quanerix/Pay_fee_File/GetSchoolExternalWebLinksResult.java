/*
 * Holds one fee-link entry as four strings that Gson fills from the JSON keys LinkType, LinkTitle,
 * LinkDetails and Status; Fee_Adapter shows the title as row text.
 */
package com.quanerix.Pay_fee_File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSchoolExternalWebLinksResult {

@SerializedName("LinkType")
@Expose
private String linkType;
@SerializedName("LinkTitle")
@Expose
private String linkTitle;
/**
 * Parsed with Uri.parse and sent in an ACTION_VIEW intent, so it must be an address some installed
 * app can open.
 */
@SerializedName("LinkDetails")
@Expose
private String linkDetails;
@SerializedName("Status")
@Expose
private String status;

public String getLinkType() {
return linkType;
}

public void setLinkType(String linkType) {
this.linkType = linkType;
}

public String getLinkTitle() {
return linkTitle;
}

public void setLinkTitle(String linkTitle) {
this.linkTitle = linkTitle;
}

public String getLinkDetails() {
return linkDetails;
}

public void setLinkDetails(String linkDetails) {
this.linkDetails = linkDetails;
}

public String getStatus() {
return status;
}

public void setStatus(String status) {
this.status = status;
}

}
