// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl;

public class NativeAdEvent {
}
