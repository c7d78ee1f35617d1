/*
 * Applies one of seven actions to the accepted value through a bound target selected by kind. The
 * actions include lifecycle stop dispatch, starting view visibility observation, interstitial
 * companion impression, showing a rich media view, rewarded listener notification, MRAID
 * orientation updates and a Tracking builder offset. The target and value types must match the
 * chosen kind or accept throws on the cast.
 */
package com.smaato.sdk.core.lifecycle;

import android.view.View;

import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Tracking;

/**
 * Consumer that runs one of several actions on the bound target, selected by {@code kind}.
 */
public final class ViewEventConsumer implements Consumer {
    /**
     * Depending on kind, this is an acting object, a listener, a MraidAppOrientation value (kind
     * 5), or a Tracking.Builder.
     */
    public final Object target;
    public final int kind;

    public ViewEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 to 5 are matched. Every other int, such as 6 or -1, sets the offset string on a
        // Tracking.Builder target.
        switch (kind) {
            case 0:
                LifecycleAdapter.dispatchStop((LifecycleAdapter) this.target, (Lifecycle.Observer) value);
                return;
            case 1:
                ViewVisibilityObserver.observeView((ViewVisibilityObserver) this.target, (View) value);
                return;
            case 2:
                ((EventListener) this.target).onCompanionAdImpressed((InterstitialAd) value);
                return;
            case 3:
                NativeAdRendererImpl.showRichMediaView((NativeAdRendererImpl) this.target, (RichMediaAdContentView) value);
                return;
            case 4:
                // The rewarded EventListener is written with its full name because the simple name
                // EventListener already refers to the interstitial one imported above.
                RewardedAdEventListenerNotifications.notifyListener((RewardedAdEventListenerNotifications) this.target, (com.smaato.sdk.rewarded.EventListener) value);
                return;
            case 5:
                // The orientation is the bound target and the MRAID callback is the accepted
                // value, so one instance can notify several callbacks of the same orientation.
                MraidInteractor.notifyOrientationChanged((MraidAppOrientation) this.target, (MraidInteractor.Callback) value);
                return;
            default:
                ((Tracking.Builder) this.target).setOffset((String) value);
                return;
        }
    }
}
