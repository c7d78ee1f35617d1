// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.common;

/**
 * Each method here has an empty body or returns null, so no Player.Listener is ever notified and
 * no state object is produced, unlike media3's SimpleBasePlayer, which reports state changes to
 * its listeners.
 */
public class SimpleBasePlayer {
    public static void e(State p0, Player.Listener p1) {}
    public static void notifyTracksChanged(Tracks p0, Player.Listener p1) {}
    public static void x(State p0, Player.Listener p1) {}
    public static void D(State p0, Player.Listener p1) {}
    public static void j(State p0, Player.Listener p1) {}
    public static Object N(State a) { return null; }
    public static Object g(State a) { return null; }
    public static Object n(State a) { return null; }
    public static Object Z(State a, android.view.SurfaceView b) { return null; }
    public static Object a0(State a, android.view.SurfaceHolder b) { return null; }
    public static Object A(State a, AudioAttributes b) { return null; }
    public static Object i0(State a, androidx.media3.common.util.Size b) { return null; }
    public static Object I(State a) { return null; }
    public static Object l(State a, MediaMetadata b) { return null; }
    public static void H(int a, Player.PositionInfo b, Player.PositionInfo c, Player.Listener d) {}
    public interface PositionSupplier { long get(); }
    public static void B(MediaItem a, int b, Player.Listener c) {}
    public static void h0(SimpleBasePlayer.State a, Player.Listener b) {}
    public static void g0(SimpleBasePlayer.State a, Player.Listener b) {}
    public static void R(SimpleBasePlayer.State a, Player.Listener b) {}
    public static void Q(SimpleBasePlayer.State a, Player.Listener b) {}
    public static void f0(SimpleBasePlayer.State a, Player.Listener b) {}
    public static void q(SimpleBasePlayer.State a, Player.Listener b) {}
    public static void V(SimpleBasePlayer.State a, Player.Listener b) {}
    public static void k(SimpleBasePlayer.State a, Player.Listener b) {}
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
    public static void s(SimpleBasePlayer a, Player.Listener b, FlagSet c) {}
    public static class State {
    }
}
