// Stand-in for Google Mobile Ads (not served whole): called members only.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getResponseId() { return "stand-in"; }
    public String getMediationAdapterClassName() { return null; }
}
