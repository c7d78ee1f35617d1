// Stand-in for Facebook (not served): called members only.
package com.facebook.appevents;

public class AppEventsLoggerImpl {
    public static final Companion Companion = new Companion();
    public static class Companion { public void a(android.content.Context a, AppEventsLoggerImpl b) {} }
}
