/*
 * Gives eleven unrelated calls a common Consumer shape so they can be stored and later invoked
 * with one argument. The constructor fixes a target and a selector. accept() switches on the
 * selector, casts both target and value to that branch's types, makes one call and returns.
 * Several branches call an instance method on the target, so for those the target must be
 * non-null; the static-call branches pass it along as is.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.InAppBiddingException;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class VastPlaybackDispatcher implements Consumer {
    // Picks which call accept() makes with target.
    public final int selector;
    /**
     * Fixed at construction. For branches 5 to 7 and the default, it is the object whose own
     * method is called.
     */
    public final Object target;

    public VastPlaybackDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                AndroidXLifecycle.d((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                SmaatoSdkInAppBidding.b((AtomicReference) this.target, (InAppBiddingException) obj);
                return;
            case 2:
                EventListenerNotifications.h((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 3:
                MraidInteractor.E((Rect) this.target, (MraidInteractor.Callback) obj);
                return;
            case 4:
                // Here the accepted value is itself a Consumer, so a dispatcher like this one can
                // be passed in.
                MraidPresenterImpl.g((Whatever) this.target, (Consumer) obj);
                return;
            case 5:
                ((AdSystem.Builder) this.target).setServerName((String) obj);
                return;
            // The value must be a boxed Float. A Double such as 1.5 would throw ClassCastException
            // at this cast.
            case 6:
                ((Companion.Builder) this.target).setPxRatio((Float) obj);
                return;
            case 7:
                ((MediaFile.Builder) this.target).setMediaType((String) obj);
                return;
            case 8:
                StaticResourceParser.a((ArrayList) this.target, (Exception) obj);
                return;
            case 9:
                SystemMediaPlayer.d((SystemMediaPlayer) this.target, (VideoPlayer.OnVolumeChangeListener) obj);
                return;
            // Selector 10 and any unmatched value reach this branch, which calls showWithAnim on
            // the target.
            default:
                ((AnimationHelper) this.target).showWithAnim((VastElementView) obj);
                return;
        }
    }
}
