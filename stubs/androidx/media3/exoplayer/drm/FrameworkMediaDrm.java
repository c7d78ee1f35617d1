// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer.drm;

public class FrameworkMediaDrm implements ExoMediaDrm {
    public static ExoMediaDrm b(java.util.UUID a) { return null; }
}
