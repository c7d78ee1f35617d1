// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.exoplayer.trackselection;

public class DefaultTrackSelector {
    public static java.util.List a(Parameters p0, int p1, androidx.media3.common.TrackGroup p2, int[] p3) { return null; }
    public static class Parameters {
    }
    public static class TrackInfo {
        public interface Factory<T> {
            java.util.List<T> create(int p0, androidx.media3.common.TrackGroup p1, int[] p2);
        }
    }
}
