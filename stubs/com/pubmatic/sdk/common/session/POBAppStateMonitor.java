// Stand-in for PubMatic (not served): called members only.
package com.pubmatic.sdk.common.session;

public class POBAppStateMonitor {
    public static void d(POBAppStateMonitor a) {}
}
