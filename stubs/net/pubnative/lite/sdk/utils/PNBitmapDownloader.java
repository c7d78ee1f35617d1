// Stand-in for PubNative (not served): called members only.
package net.pubnative.lite.sdk.utils;

public class PNBitmapDownloader {
    public static void b(PNBitmapDownloader a, Exception b) {}
}
