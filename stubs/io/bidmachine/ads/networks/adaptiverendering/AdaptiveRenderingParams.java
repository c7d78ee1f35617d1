// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.ads.networks.adaptiverendering;

public class AdaptiveRenderingParams {
    public static Object k(String p0) { return null; }
    public static Object l(io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.Layout.Constraint.Anchor p0) { return null; }
}
