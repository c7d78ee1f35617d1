// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public static void V(AnalyticsListener.EventTime p0, AnalyticsListener p1) {}
    public static void Z(AnalyticsListener.EventTime a, AnalyticsListener b) {}
}
