// Stand-in for PubNative HyBid SDK internals (not served): called members only.
package net.pubnative.lite.sdk.analytics;

public class ReportingController {
    public static void a(ReportingController a, net.pubnative.lite.sdk.analytics.tracker.ReportingTracker b) {}
}
