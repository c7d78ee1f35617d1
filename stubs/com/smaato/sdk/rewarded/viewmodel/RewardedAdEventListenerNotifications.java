// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.rewarded.viewmodel;

public class RewardedAdEventListenerNotifications {
    public static void e(com.smaato.sdk.rewarded.EventListener a, com.smaato.sdk.rewarded.RewardedRequestError b) {}
}
