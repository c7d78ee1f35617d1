// Stand-in for renamed third-party internals (not served): called members only.
package playback;

public class EventForwarder {
    public com.google.android.exoplayer2.i.b_2 listener;
}
