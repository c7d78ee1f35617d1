// Stand-in for PubMatic SDK internals (not served): called members only.
package com.pubmatic.sdk.crashanalytics;

public class POBCrashAnalytics {
    public static class POBCrashReporterListenerImpl {
        public static void c(POBCrashReporterListenerImpl p0) {}
    }
}
