// Stand-in for renamed library internals (not served): called members only.
package playerstate;

public class PlayerInfo {
    public PlayerInfo.State state;
    public static class State {
        public Object value;
    }
}
