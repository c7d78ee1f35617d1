// Stand-in for PubNative HyBid SDK internals (not served): called members only.
package net.pubnative.lite.sdk.views;

public class CloseableContainer {
    public interface OnCloseListener {
        void onClose();
    }
}
