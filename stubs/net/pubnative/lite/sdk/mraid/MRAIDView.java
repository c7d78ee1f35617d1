// Stand-in for PubNative HyBid (not served): called members only.
package net.pubnative.lite.sdk.mraid;

public class MRAIDView {
    public static void a(MRAIDView a, String b) {}
    public static void h(MRAIDView a) {}
    public interface OnExpandCreativeFailListener {
        void onExpandFailed();
    }
}
