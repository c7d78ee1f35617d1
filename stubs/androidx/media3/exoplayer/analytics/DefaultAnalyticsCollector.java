// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public static void i0(AnalyticsListener.EventTime p0, AnalyticsListener p1) {}
    public static void H(AnalyticsListener.EventTime p0, AnalyticsListener p1) {}
    public static void d(AnalyticsListener.EventTime p0, AnalyticsListener p1) {}
}
