/*
 * Bundles several unrelated one-argument actions into one Consumer class. Each instance stores a
 * target and an integer kind. accept casts the target and the incoming value to the types that
 * kind expects, then makes a single call. The fields are final, so one instance can be reused for
 * many values. Callers must pair each kind with a target and value of matching types, because a
 * mismatched non-null object fails with ClassCastException only when accept runs, not when the
 * instance is built.
 */
package com.smaato.sdk.core.lifecycle;

import android.view.View;

import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.InLineParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Consumer that runs one of several actions on the bound target, selected by {@code kind}.
 */
public final class AdEventConsumer implements Consumer {
    /**
     * The type this must have depends on kind. For kinds 7 and 8 it is the error list that parse
     * failures are added to, and for the builder kinds it is the builder being filled.
     */
    public final Object target;
    public final int kind;

    public AdEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Only 0 to 9 are matched explicitly. Any other int, such as 10, 42 or -1, falls to the
        // default branch and sets the URL on a Tracking.Builder.
        switch (kind) {
            case 0:
                LifecycleAdapter.dispatchDestroy((LifecycleAdapter) this.target, (Lifecycle.Observer) value);
                return;
            case 1:
                ViewVisibilityObserver.stopObservingView((ViewVisibilityObserver) this.target, (View) value);
                return;
            case 2:
                ((EventListener) this.target).onAdClicked((InterstitialAd) value);
                return;
            case 3:
                NativeAdRendererImpl.destroyRichMediaView((NativeAdRendererImpl) this.target, (RichMediaAdContentView) value);
                return;
            case 4:
                MraidInteractor.notifyStateChanged((MraidStateMachineFactory.State) this.target, (MraidInteractor.Callback) value);
                return;
            case 5:
                ((Advertiser.Builder) this.target).setName((String) value);
                return;
            case 6:
                ((Companion.Builder) this.target).setAssetWidth((Float) value);
                return;
            case 7:
                // Kinds 7 and 8 both record a parse error, but kind 7 casts the target to
                // ArrayList while kind 8 accepts any List. A LinkedList target works for kind 8
                // and throws for kind 7.
                IconClicksParser.addParseError((ArrayList) this.target, (Exception) value);
                return;
            case 8:
                InLineParser.addParseError((List) this.target, (Exception) value);
                return;
            case 9:
                ((MediaFile.Builder) this.target).setUrl((String) value);
                return;
            default:
                ((Tracking.Builder) this.target).setUrl((String) value);
                return;
        }
    }
}
