/*
 * Packs two untyped slots and an integer kind into one object serving as a supplier, an analytics
 * event, a VAST parse-result consumer and an ad-response callback. Each method branches on kind on
 * its own, so one kind value means different things depending on which method is called. The
 * caller must fill first and second with the types that method casts to.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

import bundle.BundleMetadata;

import com.lormetix.adn.events.AdDispatcher;
import com.lormetix.adn.events.AdEvent;
import com.lormetix.adn.request.AdRequestConfig;
import com.lormetix.adn.state.ResponseDispatcher;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import local.BundleStore;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;

import org.apache.commons.io.filefilter.AgeFileFilter;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.l1;

import steps.ParseStep;

public final class ListenerDispatcher implements ListenerSet.Event, NonNullConsumer, io.bidmachine.media3.common.util.ListenerSet.Event,
        IOSupplier, ResponseDispatcher.AdEventCallback, ParseStep {
    public final int kind;
    public final Object first;
    public final Object second;

    public ListenerDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 4:
                // Kind 4 delegates to AgeFileFilter.a, and every other kind runs the bundle check
                // below.
                return AgeFileFilter.a((AgeFileFilter) this.first, (Path) this.second);
            default:
                BundleStore bundleStore = (BundleStore) this.first;
                BundleMetadata bundleMetadata = (BundleMetadata) this.second;
                BundleMetadata cachedMetadata = bundleStore.bundleCache.getMetadata(bundleMetadata.bundleId);
                // True only when the cache already holds metadata for the same bundle id whose
                // create timestamp is not older. Cached 5 against incoming 5 gives true, cached 5
                // against incoming 6 gives false, and no cached entry gives false.
                return Boolean.valueOf(cachedMetadata != null && cachedMetadata.createTime.timestamp.compareTo(bundleMetadata.createTime.timestamp) >= 0);
        }
    }

    @Override
    public void invoke(Object listener) {
        Object secondArg = this.second;
        Object eventTime = this.first;
        // Kind 0 sends a VideoSize through the androidx media3 collector, and any other kind sends
        // a String through the io.bidmachine collector.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) eventTime, (VideoSize) secondArg, (AnalyticsListener) listener);
                return;
            default:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.s((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) eventTime, (String) secondArg, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
        }
    }

    @Override
    public void accept(Object value) {
        ParseResult parseResult = (ParseResult) value;
        // Kind 1 hands two lists to CompanionParser.b, and any other kind passes a Linear.Builder
        // and a list to LinearParser.e.
        switch (this.kind) {
            case 1:
                CompanionParser.b((List) this.first, (List) this.second, parseResult);
                return;
            default:
                LinearParser.e((Linear.Builder) this.first, (List) this.second, parseResult);
                return;
        }
    }

    @Override
    public void dispatchResult(Object event) {
        // Ignores kind; the slots must be an AdEventListener and an AdRequestConfig.
        AdDispatcher.dispatchConfig((AdEvent.AdEventListener) this.first, (AdRequestConfig) this.second, (AdEvent) event);
    }

    @Override
    public Supplier asSupplier() {
        return l1.a(this);
    }

    @Override
    public Object getUnchecked() {
        return l1.b(this);
    }
}
