/*
 * Stores a target and a selector so that one of nine calls can later be run through the Consumer
 * interface. accept() switches on the selector, casts the target and the incoming value to the
 * types that branch expects, makes the single call and returns. The target never changes after
 * construction, so the same instance can be passed around and invoked repeatedly.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class InterstitialEventDispatcher implements Consumer {
    // Picks which call accept() makes with target.
    public final int selector;
    public final Object target;

    public InterstitialEventDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                ActivityLifecycle.d((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                InterstitialAdBaseViewModel.g((InterstitialAdBaseViewModel) this.target, (Throwable) obj);
                return;
            case 2:
                ((EventListener) this.target).onCompanionAdImpressed((RewardedInterstitialAd) obj);
                return;
            case 3:
                MraidInteractor.u((MraidAudioVolumeLevel) this.target, (MraidInteractor.Callback) obj);
                return;
            case 4:
                MraidPresenterImpl.e((MraidPresenterImpl) this.target, (Whatever) obj);
                return;
            case 5:
                ((Ad.Builder) this.target).setConditionalAd((Boolean) obj);
                return;
            // Each accept() adds one string to the same list held as target, so repeated calls
            // build up in that one list.
            case 6:
                ((List) this.target).add((String) obj);
                return;
            case 7:
                ((Creative.Builder) this.target).setSequence((Integer) obj);
                return;
            // Covers selector 8 and any unmatched value. The accepted value must be a List and is
            // passed whole to setCreatives.
            default:
                ((Wrapper.Builder) this.target).setCreatives((List) obj);
                return;
        }
    }
}
