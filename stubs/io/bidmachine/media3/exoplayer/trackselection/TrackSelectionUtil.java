// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer.trackselection;

public class TrackSelectionUtil {
    public interface AdaptiveTrackSelectionFactory {
        ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition p0);
    }
}
