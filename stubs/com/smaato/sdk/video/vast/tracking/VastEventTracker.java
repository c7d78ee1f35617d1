// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.video.vast.tracking;

public class VastEventTracker {
    public static boolean b(VastEventTracker p0, com.smaato.sdk.video.vast.model.Tracking p1) { return false; }
}
