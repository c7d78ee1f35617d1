// Stand-in for renamed third-party internals (not served): called members only.
package playback;

public class PlaybackState {
    public boolean isLoading;
}
