// Stand-in for AppLovin (not served): called members only.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    public void setUserIdentifier(String userId) {}
    public void setMuted(boolean muted) {}
    public void setVerboseLogging(boolean verbose) {}
    public void setExtraParameter(String key, String value) {}
}
