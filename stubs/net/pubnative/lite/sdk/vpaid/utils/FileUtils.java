// Stand-in for PubNative HyBid (not served): called members only.
package net.pubnative.lite.sdk.vpaid.utils;

public class FileUtils {
    public static void a(android.content.Context a) {}
}
