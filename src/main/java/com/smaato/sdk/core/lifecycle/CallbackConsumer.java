/*
 * Maps an integer kind to one no-argument callback, invoked on whatever object accept receives. No
 * target is stored, so one instance can be applied to any number of listeners of the matching
 * type.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * Consumer that invokes one of several callbacks on the accepted value, selected by {@code kind}.
 */
public final class CallbackConsumer implements Consumer {
    public final int kind;

    public CallbackConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 to 3 are explicit. Every other value, including 4 or a negative number, treats
        // the accepted object as a VastElementPresenter.Listener.
        switch (kind) {
            case 0:
                ((ProcessLifecycleOwner.Listener) value).onFirstActivityStarted();
                return;
            case 1:
                ((InterstitialAdBaseDelegate) value).onActivityResume();
                return;
            case 2:
                ((MraidInteractor.Callback) value).processHide();
                return;
            case 3:
                ((VastVideoPlayer.EventListener) value).onAdClick();
                return;
            default:
                ((VastElementPresenter.Listener) value).onVastElementRendered();
                return;
        }
    }
}
