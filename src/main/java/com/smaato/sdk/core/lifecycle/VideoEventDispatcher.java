/*
 * Turns a stored target and selector into a Consumer. accept() switches on the selector and makes
 * one of six calls that combine the target with the value passed in. Branch 3 names the rewarded
 * EventListener in full because the imported EventListener is the interstitial one used by branch
 * 2.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Icon;

public final class VideoEventDispatcher implements Consumer {
    // Picks which call accept() makes with target.
    public final int selector;
    public final Object target;

    public VideoEventDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                ActivityLifecycle.b((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                // The value must be a Boolean. A null passes the cast and is passed on as null.
                InterstitialAdActivity.c((InterstitialAdActivity) this.target, (Boolean) obj);
                return;
            case 2:
                EventListenerNotifications.l((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 3:
                ((com.smaato.sdk.rewarded.EventListener) this.target).onAdTTLExpired((RewardedInterstitialAd) obj);
                return;
            case 4:
                VideoModuleInterface.r((VideoModuleInterface) this.target, (DiRegistry) obj);
                return;
            // Covers selector 5 and any unmatched value. The target must be an Icon.Builder.
            default:
                ((Icon.Builder) this.target).setOffset((String) obj);
                return;
        }
    }
}
