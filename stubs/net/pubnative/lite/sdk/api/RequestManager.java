// Stand-in for PubNative HyBid SDK internals (not served): called members only.
package net.pubnative.lite.sdk.api;

public class RequestManager {
    public static void a(RequestManager p0, net.pubnative.lite.sdk.models.AdRequest p1) {}
}
