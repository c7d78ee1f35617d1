// Stand-in for PubNative HyBid (not served): called members only.
package net.pubnative.lite.sdk.location;

public class HyBidLocationManager {
    public static void a(HyBidLocationManager a) {}
}
