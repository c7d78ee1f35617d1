// Stand-in for PubMatic (not served): called members only.
package com.pubmatic.sdk.crashanalytics;

public class POBCrashAnalytics {
    public static class POBCrashReporterListenerImpl {
        public static void c(POBCrashReporterListenerImpl a) {}
    }
}
