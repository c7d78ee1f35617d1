// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.exoplayer.trackselection;

public class RandomTrackSelection {
    public static class Factory {
        public static ExoTrackSelection a(Factory a, ExoTrackSelection.Definition b) { return null; }
    }
}
