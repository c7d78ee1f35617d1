// Stand-in for PubMatic OpenWrap (not served): called members only.
package com.pubmatic.sdk.common.models;

public class POBExternalUserId {
    private int atype;

    public POBExternalUserId(String source, String id) {}

    public int getAtype() { return atype; }

    public void setAtype(int atype) { this.atype = atype; }
}
