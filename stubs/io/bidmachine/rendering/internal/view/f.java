// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.internal.view;

public class f {
    public static void c(f a) {}
}
