// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.internal.animation;

public class a_2 {
    public static void b(a_2 a) {}
}
