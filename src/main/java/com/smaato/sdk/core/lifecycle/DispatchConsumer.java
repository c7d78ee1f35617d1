/*
 * Routes one accepted value to one of thirteen actions chosen by the stored kind. The action is
 * performed against the bound target. The actions span lifecycle notification, ad response
 * delivery, close-button visibility, MRAID callbacks, dependency registration, VAST parse-error
 * collection and VAST builder setters. The target and the value must both match the types the
 * chosen kind casts them to.
 */
package com.smaato.sdk.core.lifecycle;

import android.widget.ImageButton;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.AdParametersParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.ArrayList;
import java.util.List;

/**
 * Consumer that runs one of several actions on the bound target, selected by {@code kind}.
 */
public final class DispatchConsumer implements Consumer {
    /**
     * Its required type varies by kind. It can be an acting object, a list, a builder, or even a
     * plain Boolean flag (kind 2).
     */
    public final Object target;
    public final int kind;

    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 to 11 are listed. Every other int, for example 12 or -5, attaches the value as a
        // presenter to a VastElementView target.
        switch (kind) {
            case 0:
                ViewLifecycle.notifyObserver((ViewLifecycle) this.target, (Lifecycle.Observer) value);
                return;
            case 1:
                // The target here is itself a Consumer, and the response is handed to it through a
                // static helper.
                SmaatoSdkRepository.deliverAdResponse((Consumer) this.target, (AdResponse) value);
                return;
            case 2:
                // The roles are reversed from most cases: the bound target is the Boolean flag and
                // the accepted value is the button it applies to.
                InterstitialAdActivity.setCloseButtonVisibility((Boolean) this.target, (ImageButton) value);
                return;
            case 3:
                ((EventListener) this.target).onAdClosed((RewardedInterstitialAd) value);
                return;
            case 4:
                MraidInteractor.notifyCallback((MraidInteractor) this.target, (MraidInteractor.Callback) value);
                return;
            case 5:
                // The value is the dependency registry that the video module's bindings go into.
                VideoModuleInterface.registerDependencies((VideoModuleInterface) this.target, (DiRegistry) value);
                return;
            case 6:
                // Kinds 6 and 8 both collect a parse error, but kind 6 requires an ArrayList
                // target while kind 8 accepts any List.
                AdParametersParser.addParseError((ArrayList) this.target, (Exception) value);
                return;
            case 7:
                ((CompanionAds.Builder) this.target).setRequired((CompanionAds.Required) value);
                return;
            case 8:
                IconParser.addParseError((List) this.target, (Exception) value);
                return;
            case 9:
                ((JavaScriptResource.Builder) this.target).setUri((String) value);
                return;
            case 10:
                ((MediaFile.Builder) this.target).setMaintainAspectRatio((Boolean) value);
                return;
            case 11:
                ((Wrapper.Builder) this.target).setFollowAdditionalWrappers((Boolean) value);
                return;
            default:
                VastElementView.attachPresenter((VastElementView) this.target, (VastElementPresenter) value);
                return;
        }
    }
}
