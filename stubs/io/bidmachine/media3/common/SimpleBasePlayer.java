// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.common;

public class SimpleBasePlayer {
    public static void T(State a, Player.Listener b) {}
    public static void g0(MediaMetadata a, Player.Listener b) {}
    public static void Z(State a, Player.Listener b) {}
    public static class State {
    }
}
