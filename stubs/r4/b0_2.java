// Stand-in for ExoPlayer 2 internals (not served): called members only.
package r4;

public class b0_2 extends com.google.android.exoplayer2.i.Timeline {
    public Object[] j;
}
