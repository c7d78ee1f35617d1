/*
 * Routes an accepted value to one of six actions chosen by kind, using a bound target. These
 * include AndroidX lifecycle observer notification, VAST builder setters, companion parse-error
 * collection, and registering an ad view with a viewability tracker. The target and the value are
 * cast to the types the selected kind needs.
 */
package com.smaato.sdk.core.lifecycle;

import android.view.View;

import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Delivery;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.parser.CompanionParser;

import java.util.List;

/**
 * Consumer that runs one of several actions on the bound target, selected by {@code kind}.
 */
public final class MultiTypeConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public MultiTypeConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 to 4 are explicit. All other ints, including 5 and negatives, take the default
        // branch, which expects a View target.
        switch (kind) {
            case 0:
                AndroidXLifecycle.notifyObserver((AndroidXLifecycle) this.target, (Lifecycle.Observer) value);
                return;
            case 1:
                ((Advertiser.Builder) this.target).setId((String) value);
                return;
            case 2:
                // Any List works as the target here, and the exception is recorded into it.
                CompanionParser.addParseError((List) this.target, (Exception) value);
                return;
            case 3:
                ((MediaFile.Builder) this.target).setDelivery((Delivery) value);
                return;
            case 4:
                ((Tracking.Builder) this.target).setVastEvent((VastEvent) value);
                return;
            default:
                // The target is the View being registered and the value is the ViewabilityTracker
                // it is registered with.
                OMTrackingRemoteSource.registerAdView((View) this.target, (ViewabilityTracker) value);
                return;
        }
    }
}
