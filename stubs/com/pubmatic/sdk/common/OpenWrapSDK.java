// Stand-in for PubMatic OpenWrap (not served): called members only.
package com.pubmatic.sdk.common;

import com.pubmatic.sdk.common.models.POBExternalUserId;

public class OpenWrapSDK {
    public static void setApplicationInfo(com.pubmatic.sdk.common.models.POBApplicationInfo info) {}

    public static void addExternalUserId(POBExternalUserId userId) {}
}
