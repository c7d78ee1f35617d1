// Stand-in for PubNative HyBid internals (not served): called members only.
package net.pubnative.lite.sdk;

public class HyBid {
    public static void c(android.app.Application p0) {}
}
