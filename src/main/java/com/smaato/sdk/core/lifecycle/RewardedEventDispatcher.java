/*
 * Binds a target object and a selector so that one of ten calls can be fired later through the
 * Consumer interface. Each accept() switches on the selector, casts target and argument to the
 * types its branch needs, and returns after the single call. Branch 1 expects an interstitial
 * EventListener, while branch 2 casts the target to the rewarded EventListener, so the two types
 * with the same simple name must not be swapped.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class RewardedEventDispatcher implements Consumer {
    // Picks which call accept() makes with target.
    public final int selector;
    public final Object target;

    public RewardedEventDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                ActivityLifecycle.e((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                EventListenerNotifications.p((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            // Uses the fully qualified rewarded EventListener because the import at the top names
            // the interstitial one.
            case 2:
                ((com.smaato.sdk.rewarded.EventListener) this.target).onAdClicked((RewardedInterstitialAd) obj);
                return;
            case 3:
                MraidInteractor.j((MraidOrientationProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 4:
                MraidPresenterImpl.c((MraidPresenterImpl) this.target, (Boolean) obj);
                return;
            case 5:
                // Every accept() hands the same StringBuilder target to RichMediaHtmlUtils.b
                // together with a new Integer.
                RichMediaHtmlUtils.b((StringBuilder) this.target, (Integer) obj);
                return;
            case 6:
                RichMediaAdContentView.g((RichMediaAdContentView) this.target, (Whatever) obj);
                return;
            case 7:
                ((Icon.Builder) this.target).setDuration((String) obj);
                return;
            case 8:
                ((Wrapper.Builder) this.target).setVastAdTagUri((String) obj);
                return;
            // Covers selector 9 and any unmatched value. The target must be a
            // SkipButtonVisibilityManager and the value a VideoPlayerView.
            default:
                ((SkipButtonVisibilityManager) this.target).onVideoComplete((VideoPlayerView) obj);
                return;
        }
    }
}
