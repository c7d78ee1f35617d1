// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer.analytics;

public class DefaultPlaybackSessionManager {
    public static Object a() { return null; }
}
