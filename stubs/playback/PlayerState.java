// Stand-in for renamed player-library internals (not served): called members only.
package playback;

public class PlayerState {
    public Object parameters;
}
