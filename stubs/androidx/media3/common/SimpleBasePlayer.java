// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.common;

public class SimpleBasePlayer {
    public static void p(SimpleBasePlayer a, operation.PendingOperation b) {}
    public static void T(State a, Player.Listener b) {}
    public static class State {
    }
}
