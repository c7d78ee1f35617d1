/*
 * Applies one of seven actions to the accepted value, using the bound target and a selection by
 * kind. The actions include lifecycle create dispatch, close-button setup, native ad error
 * handling, MRAID placement notification, VAST builder setters, and rewarded module dependency
 * registration. Both objects are cast per kind, so they must match what that kind expects.
 */
package com.smaato.sdk.core.lifecycle;

import android.widget.ImageButton;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.UniversalAdId;

/**
 * Consumer that runs one of several actions on the bound target, selected by {@code kind}.
 */
public final class ModuleBindingConsumer implements Consumer {
    /**
     * For kind 3 this is a PlacementType value rather than an object being acted on, and for kinds
     * 4 and 5 it is a builder.
     */
    public final Object target;
    public final int kind;

    public ModuleBindingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Only 0 to 5 are listed. Any other kind, for instance 6 or 100, registers the rewarded
        // module's dependencies into a DiRegistry value.
        switch (kind) {
            case 0:
                LifecycleAdapter.dispatchCreate((LifecycleAdapter) this.target, (Lifecycle.Observer) value);
                return;
            case 1:
                InterstitialAdBaseDelegate.setUpCloseButton((InterstitialAdBaseDelegate) this.target, (ImageButton) value);
                return;
            case 2:
                // The value is any Throwable, not only an Exception, and it goes to the view model
                // target.
                NativeAdViewModel.handleError((NativeAdViewModel) this.target, (Throwable) value);
                return;
            case 3:
                MraidInteractor.notifyPlacementType((PlacementType) this.target, (MraidInteractor.Callback) value);
                return;
            case 4:
                ((MediaFile.Builder) this.target).setHeight((Float) value);
                return;
            case 5:
                ((UniversalAdId.Builder) this.target).setIdValue((String) value);
                return;
            default:
                RewardedAdsModuleInterface.registerDependencies((RewardedAdsModuleInterface) this.target, (DiRegistry) value);
                return;
        }
    }
}
