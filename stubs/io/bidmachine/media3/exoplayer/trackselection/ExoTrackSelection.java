// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer.trackselection;

public interface ExoTrackSelection {
    public static class Definition {
    }
}
