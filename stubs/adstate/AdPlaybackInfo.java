// Stand-in for renamed library internals (not served): called members only.
package adstate;

public class AdPlaybackInfo {
    public static final com.google.android.exoplayer2.f.a_2<AdPlaybackInfo> CREATOR = null;
    public static final AdPlaybackInfo NONE = new AdPlaybackInfo();
}
