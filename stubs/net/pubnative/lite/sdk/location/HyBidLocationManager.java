// Stand-in for PubNative HyBid SDK internals (not served): called members only.
package net.pubnative.lite.sdk.location;

public class HyBidLocationManager {
    public static void a(HyBidLocationManager p0) {}
}
