// Stand-in for PubNative HyBid SDK internals (not served): called members only.
package net.pubnative.lite.sdk.mraid;

public class MRAIDView {
    public static void c(MRAIDView p0) {}
    public static void h(MRAIDView p0) {}
    public static void a(MRAIDView a, String b) {}
    public interface OnExpandCreativeFailListener {
        void onExpandFailed();
    }
}
