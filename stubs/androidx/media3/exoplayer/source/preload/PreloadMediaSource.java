// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.exoplayer.source.preload;

public class PreloadMediaSource {
    public static void b(PreloadMediaSource a) {}
}
