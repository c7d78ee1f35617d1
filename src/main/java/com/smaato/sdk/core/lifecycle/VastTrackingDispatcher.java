/*
 * Wraps one of eleven calls so that each can be triggered through the Consumer interface with a
 * single argument. The constructor stores a target and a selector. accept() switches on the
 * selector, casts target and value to the types that branch requires, makes that call and returns.
 * Branches 5 through 8 call setters on a builder target, while the others pass the target to a
 * static method.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class VastTrackingDispatcher implements Consumer {
    // Picks which call accept() makes with target.
    public final int selector;
    public final Object target;

    public VastTrackingDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                AndroidXLifecycle.f((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                // Both the target reference and the String value are passed on as given, and the
                // instance keeps the same AtomicReference for every call.
                SmaatoSdkInAppBidding.a((AtomicReference) this.target, (String) obj);
                return;
            case 2:
                EventListenerNotifications.k((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 3:
                // The rewarded EventListener is written out in full because the imported
                // EventListener is the interstitial one.
                RewardedAdEventListenerNotifications.i((RewardedAdEventListenerNotifications) this.target, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 4:
                MraidInteractor.F((Rect) this.target, (MraidInteractor.Callback) obj);
                return;
            case 5:
                ((AdSystem.Builder) this.target).setVersion((String) obj);
                return;
            case 6:
                ((Companion.Builder) this.target).setAdSlotID((String) obj);
                return;
            case 7:
                ((Extension.Builder) this.target).setType((String) obj);
                return;
            case 8:
                ((StaticResource.Builder) this.target).setUri((String) obj);
                return;
            case 9:
                WrapperParser.h((List) this.target, (Exception) obj);
                return;
            // Selector 10 and any other unmatched value arrive here, with an Android View expected
            // as the target and a ViewabilityTracker as the value.
            default:
                OMTrackingRemoteSource.b((View) this.target, (ViewabilityTracker) obj);
                return;
        }
    }
}
