// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.ads.networks.adaptiverendering;

public class AdaptiveRenderingParamsKt {
    public static Object e(io.bidmachine.protobuf.rendering.Rendering.CacheType p0) { return null; }
    public static Object g(io.bidmachine.protobuf.rendering.Rendering.Image.ScaleType p0) { return null; }
    public static Object b(io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task.TaskName p0) { return null; }
    public static Object c(io.bidmachine.protobuf.rendering.Rendering.Phase.Event.EventName p0) { return null; }
    public static Object f(io.bidmachine.protobuf.rendering.Rendering.Orientation p0) { return null; }
    public static Object h(io.bidmachine.protobuf.rendering.Rendering.Orientation p0) { return null; }
}
