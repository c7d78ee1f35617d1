// Stand-in for renamed library internals (not served): called members only.
package playback;

public class PlayerState2 {
    public int playbackState;
    public Object playbackError;
    public int playbackSuppressionReason;
}
