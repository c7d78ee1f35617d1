// Stand-in for ExoPlayer 2 internals (not served): called members only.
package com.google.android.exoplayer2.source;

public class i {
    public void f(Object a, Object b, media.MediaEventData c) {}
    public static class a_2 { public Object a; public Object b; }
}
