// Stand-in for Facebook (not served): called members only.
package com.facebook.appevents;

public class AppEventQueue {
    public static void d(AccessTokenAppIdPair a, SessionEventsState b) {}
}
