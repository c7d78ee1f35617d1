// Stand-in for PubNative HyBid SDK internals (not served): called members only.
package net.pubnative.lite.sdk.viewability;

public class ViewabilityManager {
    public static void a(ViewabilityManager a, android.app.Application b) {}
}
