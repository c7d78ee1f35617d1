// Stand-in for PubNative HyBid (not served): called members only.
package net.pubnative.lite.sdk.utils.browser;

public class BrowserActivity {
    public static void b(BrowserActivity a) {}
    public interface WebViewCloseListener {
        void onWebViewCloseRequested();
    }
}
