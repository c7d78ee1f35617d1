// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.internal.controller;

public class b_2 {
    public static void p(b_2 p0, e p1) {}
    public void i(e p0) {}
    public static void l(e a) {}
}
