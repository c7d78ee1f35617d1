/*
 * Runs one of seven actions on the value given to accept, chosen by the stored kind, without any
 * bound target. Some kinds call a method on a listener. Others pass the value to a static helper,
 * either as a Consumer or as a dependency registry to fill. One instance therefore works for every
 * value of the matching type.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * Consumer that runs one of several actions on the accepted value, selected by {@code kind}.
 */
public final class ListenerConsumer implements Consumer {
    public final int kind;

    public ListenerConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 to 5 are explicit. Any other int, such as 6 or -1, calls onRenderProcessGone on
        // a VastElementPresenter.Listener.
        switch (kind) {
            case 0:
                ((ProcessLifecycleOwner.Listener) value).onLastActivityStopped();
                return;
            case 1:
                // Kinds 1 and 3 require the value to be a Consumer, which is passed to a static
                // helper rather than having a method called on it.
                SmaatoSdkViewModel.invokeListener((Consumer) value);
                return;
            case 2:
                // Kinds 2 and 4 treat the value as the registry and register one layer's bindings
                // into it.
                DiAdQualityViolationReporterLayer.registerDependencies((DiRegistry) value);
                return;
            case 3:
                InterstitialAdBaseDelegate.invokeListener((Consumer) value);
                return;
            case 4:
                DiPlayerLayer.registerDependencies((DiRegistry) value);
                return;
            case 5:
                ((VastVideoPlayer.EventListener) value).onCompanionShown();
                return;
            default:
                ((VastElementPresenter.Listener) value).onRenderProcessGone();
                return;
        }
    }
}
