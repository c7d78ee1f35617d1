/*
 * Holds a target object and a selector and turns them into a Consumer. accept() switches on the
 * selector, casts the target and the incoming value, and makes one of ten calls. The pairing is
 * fixed at construction, so a single instance always performs the same operation on the same
 * target. The interstitial and rewarded listener types share the simple name EventListener, which
 * is why branch 3 spells out the rewarded one in full.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class VastCompanionDispatcher implements Consumer {
    // Picks which call accept() makes with target.
    public final int selector;
    public final Object target;

    public VastCompanionDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                AndroidXLifecycle.b((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                // The accepted value must be a boxed Long. Passing an Integer such as 5 fails the
                // cast even though the number would fit in a long.
                InterstitialAdActivity.j((InterstitialAdActivity) this.target, (Long) obj);
                return;
            case 2:
                ((EventListener) this.target).onAdTTLExpired((InterstitialAd) obj);
                return;
            case 3:
                ((com.smaato.sdk.rewarded.EventListener) this.target).onAdReward((RewardedInterstitialAd) obj);
                return;
            case 4:
                MraidJsProperties.b((MraidException) this.target, (ErrorListener) obj);
                return;
            case 5:
                VideoModuleInterface.j((VideoModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 6:
                ((Companion.Builder) this.target).setApiFramework((String) obj);
                return;
            case 7:
                ((InLine.Builder) this.target).setAdTitle((String) obj);
                return;
            case 8:
                ((Verification.Builder) this.target).setVerificationParameters((String) obj);
                return;
            // Selector 9 and every unmatched value reach this branch, which expects a List target
            // and an Exception argument.
            default:
                WrapperParser.i((List) this.target, (Exception) obj);
                return;
        }
    }
}
