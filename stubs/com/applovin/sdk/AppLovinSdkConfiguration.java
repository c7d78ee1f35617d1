// Stand-in for AppLovin (not served): called members only.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
