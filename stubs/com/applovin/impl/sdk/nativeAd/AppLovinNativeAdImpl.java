// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
