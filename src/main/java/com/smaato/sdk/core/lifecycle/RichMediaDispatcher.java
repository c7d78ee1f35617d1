/*
 * Routes one of five calls through the Consumer interface. The constructor fixes a target and a
 * selector, and accept() switches on the selector to combine that target with the value passed in.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;

public final class RichMediaDispatcher implements Consumer {
    // Picks which call accept() makes with target.
    public final int selector;
    /**
     * Cast differently per branch: an AndroidXLifecycle for 0, an interstitial EventListener for
     * 1, a MraidLocationProperties for 2, a Companion.Builder for 3, and otherwise a
     * RichMediaLightModuleInterface.
     */
    public final Object target;

    public RichMediaDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                AndroidXLifecycle.a((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                ((EventListener) this.target).onAdClosed((InterstitialAd) obj);
                return;
            case 2:
                MraidInteractor.n((MraidLocationProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 3:
                ((Companion.Builder) this.target).setRenderingMode((String) obj);
                return;
            // Any selector other than 0 to 3 reaches this branch, including negatives.
            default:
                RichMediaLightModuleInterface.l((RichMediaLightModuleInterface) this.target, (DiRegistry) obj);
                return;
        }
    }
}
