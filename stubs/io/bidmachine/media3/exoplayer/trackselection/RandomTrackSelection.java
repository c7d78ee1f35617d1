// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer.trackselection;

public class RandomTrackSelection {
    public static class Factory {
        public static ExoTrackSelection a(Factory a, ExoTrackSelection.Definition b) { return null; }
    }
}
