// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer.source.preload;

public class BasePreloadManager {
    public static void a(BasePreloadManager p0, androidx.media3.exoplayer.source.MediaSource p1) {}
}
