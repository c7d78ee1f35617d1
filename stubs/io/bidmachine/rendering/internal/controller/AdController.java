// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.internal.controller;

public final class AdController {
    public static void handleAdForm(io.bidmachine.rendering.internal.ControllableAdForm adForm) {}
}
