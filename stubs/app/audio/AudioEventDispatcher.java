// Stand-in for renamed third-party internals (not served): called members only.
package app.audio;

public class AudioEventDispatcher {
    public com.google.android.exoplayer2.i.b_2 listener;
}
