// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.interstitial.viewmodel;

public class EventListenerNotifications {
    public static void f(EventListenerNotifications a, com.smaato.sdk.interstitial.InterstitialRequestError b) {}
    public static void n(EventListenerNotifications a, com.smaato.sdk.core.util.fi.Consumer b) {}
}
