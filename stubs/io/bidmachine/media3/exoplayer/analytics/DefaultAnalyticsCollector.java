// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer.analytics;

/**
 * Each helper here has an empty body and calls no AnalyticsListener, unlike Media3's
 * DefaultAnalyticsCollector, which forwards player events to its registered listeners.
 */
public class DefaultAnalyticsCollector {
    public static void O(AnalyticsListener.EventTime p0, AnalyticsListener p1) {}
    public static void e0(AnalyticsListener.EventTime a, int b, AnalyticsListener c) {}
    public static void g(AnalyticsListener.EventTime a, int b, AnalyticsListener c) {}
    public static void X(AnalyticsListener.EventTime a, boolean b, AnalyticsListener c) {}
    public static void f0(AnalyticsListener.EventTime a, int b, boolean c, AnalyticsListener d) {}
    public static void t(AnalyticsListener.EventTime a, Object b, long c, AnalyticsListener d) {}
    public static void V(AnalyticsListener.EventTime p0, AnalyticsListener p1) {}
    public static void Z(AnalyticsListener.EventTime a, AnalyticsListener b) {}
    public static void p(AnalyticsListener.EventTime a, io.bidmachine.media3.common.text.CueGroup b, AnalyticsListener c) {}
}
