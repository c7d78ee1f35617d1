/*
 * Lets a stored target object be used through the Consumer interface. The constructor records the
 * target and a selector, and each accept() call switches on the selector to pick one of ten calls
 * that combine the target with the accepted value. The target is fixed per instance, so repeated
 * accept() calls repeat the same operation with different arguments. Target and argument are both
 * cast to the branch's expected types, so a mismatch throws ClassCastException only when accept()
 * runs.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class InterstitialAdEventDispatcher implements Consumer {
    // Picks which call accept() makes with target.
    public final int selector;
    /**
     * Read on every accept(). Branches 2, 7, 8 and the default call methods on it directly, so it
     * must not be null for those selectors.
     */
    public final Object target;

    public InterstitialAdEventDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                ActivityLifecycle.c((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                InterstitialAdActivity.e((InterstitialAdActivity) this.target, (Boolean) obj);
                return;
            case 2:
                ((EventListener) this.target).onAdImpression((InterstitialAd) obj);
                return;
            case 3:
                RewardedAdEventListenerNotifications.d((RewardedAdEventListenerNotifications) this.target, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 4:
                MraidJsProperties.c((MraidException) this.target, (ErrorListener) obj);
                return;
            case 5:
                MraidInteractor.p((String) this.target, (MraidInteractor.Callback) obj);
                return;
            case 6:
                MraidPresenterImpl.i((MraidPresenterImpl) this.target, (RichMediaAdContentView) obj);
                return;
            case 7:
                ((Companion.Builder) this.target).setId((String) obj);
                return;
            case 8:
                ((Linear.Builder) this.target).setSkipOffset((String) obj);
                return;
            // Covers selector 9 and every value outside 0 to 8. An out-of-range selector therefore
            // calls setBlockedAdCategories on target.
            default:
                ((Wrapper.Builder) this.target).setBlockedAdCategories((String) obj);
                return;
        }
    }
}
