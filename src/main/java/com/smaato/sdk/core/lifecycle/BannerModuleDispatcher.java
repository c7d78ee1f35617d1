/*
 * Puts thirteen single-argument calls behind the Consumer interface, so a caller that holds only a
 * Consumer can trigger one of them later. The constructor fixes a target object and a selector.
 * accept() switches on the selector and passes the target and the accepted value to the matching
 * call. Types are not checked up front: if the target or the argument has the wrong runtime type
 * for its branch, the cast throws ClassCastException when accept() runs.
 */
package com.smaato.sdk.core.lifecycle;

import android.widget.TextView;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.CompanionParser;

import java.util.ArrayList;
import java.util.List;

public final class BannerModuleDispatcher implements Consumer {
    // Picks which call accept() makes with target.
    public final int selector;
    /**
     * First operand of every call accept() makes. Its required type depends on selector: for
     * example, an ActivityLifecycle for 0 or a List for 1.
     */
    public final Object target;

    public BannerModuleDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Exactly one branch runs per call, and each one returns right after, so no case falls
        // through into the next.
        switch (this.selector) {
            case 0:
                ActivityLifecycle.a((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                DiOMLayer.b((List) this.target, (DiRegistry) obj);
                return;
            case 2:
                InterstitialAdActivity.a((Boolean) this.target, (TextView) obj);
                return;
            case 3:
                RewardedAdEventListenerNotifications.k((RewardedAdEventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 4:
                MraidInteractor.q((MraidExposureProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 5:
                MraidPresenterImpl.l((MraidPresenterImpl) this.target, (Whatever) obj);
                return;
            case 6:
                RichMediaHtmlUtils.a((StringBuilder) this.target, (Boolean) obj);
                return;
            case 7:
                CompanionParser.d((ArrayList) this.target, (Exception) obj);
                return;
            // Branches 8 to 10 pass the value straight to a setter on target. A null target here
            // throws NullPointerException.
            case 8:
                ((Creative.Builder) this.target).setApiFramework((String) obj);
                return;
            case 9:
                ((Icon.Builder) this.target).setProgram((String) obj);
                return;
            case 10:
                ((Verification.Builder) this.target).setVendor((String) obj);
                return;
            case 11:
                BannerModuleInterface.b((BannerModuleInterface) this.target, (DiRegistry) obj);
                return;
            // Reached for selector 12 and for any other unmatched value, including negatives.
            default:
                RichMediaLightModuleInterface.o((RichMediaLightModuleInterface) this.target, (DiRegistry) obj);
                return;
        }
    }
}
