// Stand-in for PubMatic OpenWrap (not served): called members only.
package com.pubmatic.sdk.common.models;

import java.net.URL;

public class POBApplicationInfo {
    public void setStoreURL(URL url) {}
}
