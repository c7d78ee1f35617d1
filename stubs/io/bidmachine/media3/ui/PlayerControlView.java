// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.ui;

public class PlayerControlView {
    public static void a(PlayerControlView p0) {}
}
