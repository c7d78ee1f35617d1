// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer.analytics;

/**
 * Each method has an empty body, so no AnalyticsListener callback ever runs, unlike media3, which
 * forwards events.
 */
public class DefaultAnalyticsCollector {
    public static void z(AnalyticsListener.EventTime p0, AnalyticsListener p1) {}
    public static void k(AnalyticsListener.EventTime a, int b, AnalyticsListener c) {}
    public static void m0(AnalyticsListener.EventTime a, int b, AnalyticsListener c) {}
    public static void n(AnalyticsListener.EventTime a, int b, AnalyticsListener c) {}
    public static void r0(AnalyticsListener.EventTime a, int b, AnalyticsListener c) {}
    public static void J(AnalyticsListener.EventTime a, boolean b, AnalyticsListener c) {}
    public static void E(AnalyticsListener.EventTime a, int b, boolean c, AnalyticsListener d) {}
    public static void u(AnalyticsListener.EventTime a, Object b, long c, AnalyticsListener d) {}
    public static void L(AnalyticsListener.EventTime a, Exception b, AnalyticsListener c) {}
    public static void I(AnalyticsListener.EventTime a, Exception b, AnalyticsListener c) {}
    public static void i0(AnalyticsListener.EventTime p0, AnalyticsListener p1) {}
    public static void H(AnalyticsListener.EventTime p0, AnalyticsListener p1) {}
    public static void d(AnalyticsListener.EventTime p0, AnalyticsListener p1) {}
    public static void r(AnalyticsListener.EventTime a, androidx.media3.common.TrackSelectionParameters b, AnalyticsListener c) {}
}
