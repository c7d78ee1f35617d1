// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.common;

public class SimpleBasePlayer {
    public static void C(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void e0(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void v(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void i(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void Y(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void X(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void S(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void h(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static com.google.common.util.concurrent.ListenableFuture<Object> r(com.google.common.util.concurrent.ListenableFuture p0, Object p1) { return null; }
    public static void p(SimpleBasePlayer a, operation.PendingOperation b) {}
    public static void T(State a, Player.Listener b) {}
    public static class State {
    }
}
