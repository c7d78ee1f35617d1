// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.displays;

public class PlacementBuilder {
    public static void a(io.bidmachine.protobuf.sdk.Placement.Builder p0, io.bidmachine.CustomParams p1) {}
}
