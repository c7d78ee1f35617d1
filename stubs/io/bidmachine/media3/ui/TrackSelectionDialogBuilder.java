// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.ui;

public class TrackSelectionDialogBuilder {
    public static void a(io.bidmachine.media3.common.Player a, int b, boolean c, java.util.Map d) {}
    public interface DialogCallback {
        void onTracksSelected(boolean isDisabled, java.util.Map overrides);
    }
}
