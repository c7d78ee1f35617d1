// Stand-in for AppLovin (not served): called members only.
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
    }
}
