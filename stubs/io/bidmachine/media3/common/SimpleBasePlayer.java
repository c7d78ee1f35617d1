// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.common;

/**
 * Every static helper here has an empty body or returns null, so no Player.Listener is ever
 * called; Media3's SimpleBasePlayer is abstract and reports state changes to its listeners.
 */
public class SimpleBasePlayer {
    public static void A(State p0, Player.Listener p1) {}
    public static void notifyStateChanged(State p0, Player.Listener p1) {}
    public static void B(State p0, Player.Listener p1) {}
    public static void M(State p0, Player.Listener p1) {}
    public static void e0(State p0, Player.Listener p1) {}
    public static void I(MediaItem a, int b, Player.Listener c) {}
    public static Object P(State a) { return null; }
    public static Object c(State a, io.bidmachine.media3.common.util.Size b) { return null; }
    public static void D(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void f(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void l(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void H(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void Y(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void J(SimpleBasePlayer.State p0, Player.Listener p1) {}
    public static void T(State a, Player.Listener b) {}
    public static void g0(MediaMetadata a, Player.Listener b) {}
    public static void Z(State a, Player.Listener b) {}
    public static void p(State a, Player.Listener b) {}
    public static class State {
    }
}
