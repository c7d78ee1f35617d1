// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer.drm;

public interface ExoMediaDrm {
    public interface Provider {
        ExoMediaDrm acquireExoMediaDrm(java.util.UUID uuid);
    }
}
