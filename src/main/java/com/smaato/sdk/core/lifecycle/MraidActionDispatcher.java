/*
 * Pairs a target object with a selector so that one of ten calls can be triggered through the
 * Consumer interface. accept() switches on the selector, casts the stored target and the passed
 * value, and makes exactly one call before returning. Most branches take the target as the first
 * argument and the value as the second, but branch 4 reverses that order.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.ArrayList;
import java.util.List;

public final class MraidActionDispatcher implements Consumer {
    // Picks which call accept() makes with target.
    public final int selector;
    public final Object target;

    public MraidActionDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                ActivityLifecycle.f((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                DiOMLayer.a((DiRegistry) this.target, (ViewabilityPlugin) obj);
                return;
            case 2:
                // The target here is a Rect, so the instance is bound to one fixed rectangle for
                // every callback it serves.
                MraidInteractor.l((Rect) this.target, (MraidInteractor.Callback) obj);
                return;
            case 3:
                ((MraidInteractor) this.target).handlePlayVideo((String) obj);
                return;
            case 4:
                // Argument order is reversed here: the accepted value goes first as a String and
                // the stored StringBuilder goes second.
                RichMediaHtmlUtils.c((String) obj, (StringBuilder) this.target);
                return;
            case 5:
                ((Ad.Builder) this.target).setAdType((String) obj);
                return;
            case 6:
                CompanionParser.g((List) this.target, (Exception) obj);
                return;
            case 7:
                ((Creative.Builder) this.target).setAdId((String) obj);
                return;
            case 8:
                IconParser.c((ArrayList) this.target, (Exception) obj);
                return;
            // Selector 9 and any other unmatched value land here, with the target expected to be a
            // String.
            default:
                VastElementView.c((String) this.target, (VastElementPresenter) obj);
                return;
        }
    }
}
