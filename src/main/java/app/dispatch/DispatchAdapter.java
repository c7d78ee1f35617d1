/*
 * Adapts one class to many single-method callback, factory and converter interfaces, so one
 * instance can be passed wherever any of them is expected. The final `id` given at construction
 * picks the branch in the methods that switch on it, while the rest ignore it and forward their
 * arguments to a static helper elsewhere. No state is shared beyond that immutable `id`, so an
 * instance's behaviour is fixed once built. Static helpers for strings, maps, pair lists, JSON
 * checks and logging sit alongside and need no instance.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.wav.WavExtractor;

import channel.Channel;

import com.lormetix.adn.q.x_2;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.applovin.impl.v4_2;
import com.google.android.gms.internal.ads.zzee;
import com.google.android.gms.internal.measurement.zzll;
import com.inmobi.media.mh_2;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.tradplus.ads.common.serialization.asm.MethodWriter;

import io.bidmachine.AdCridThreadHandler;
import io.bidmachine.Executable;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Label;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory;
import io.bidmachine.media3.exoplayer.hls.HlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import io.bidmachine.media3.extractor.ExtractorInput;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.MediaSessionHolder;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.api.SDKConfigAPiClient;

import org.json.JSONObject;

import payload.Payload;

import playback.PlaybackState;

import util.ExtractorHook;

public final class DispatchAdapter implements ExtractorHook, ChunkExtractor.Factory, ExtractorsFactory, Function, com.mbridge.msdk.tracker.f, com.smaato.sdk.core.util.fi.Function, Executable, LazyValue, io.bidmachine.Function, Consumer, HlsExtractorFactory, io.bidmachine.util.Executable, Payload.PayloadBuilder, SDKConfigAPiClient.AtomConfigListener, com.google.android.exoplayer2.f.a_2, Channel.ChannelListener, PurchasesUpdatedListener {
    /**
     * Selector read by `apply_2`, `createExtractors_2`, `execute` and the switch-based factory
     * methods; any value a switch does not list takes that switch's default branch.
     */
    public final int id;

    public DispatchAdapter(int id) {
        this.id = id;
    }

    // The arguments are not kept; this form always has kind 27.
    public DispatchAdapter(MediaSessionHolder.Event event, Exception error) {
        this.id = 27;
    }

    /**
     * Counts back from the end, so an offset of 1 returns the last element; an offset of 0 or one
     * above the size throws `IndexOutOfBoundsException`.
     */
    public static Object getFromEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    public static int computeSum(int value, int addend, int otherAddend) {
        // Adds the two addends first, then adds that sum to the helper's result for `value`, so
        // (v, 2, 3) gives `zzz(v) + 5`.
        return zzll.zzz(value) + (addend + otherAddend);
    }

    public static HashMap newPairMap(String firstKey, String firstValue, String secondKey, String secondValue) {
        // When both keys are equal, the second put replaces the first value and the map holds one
        // entry.
        HashMap hashMap = new HashMap();
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
        return hashMap;
    }

    public static String buildKey(String prefix, int number, char suffix) {
        // Concatenates in order, for example ("k", 12, 'x') gives "k12x".
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(number);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static StringBuilder emitMethodInsn(MethodWriter writer, int opcode, String owner, String name, String descriptor) {
        // The instruction goes to the writer; the returned builder is a new empty one that has no
        // link to the writer.
        writer.visitMethodInsn(opcode, owner, name, descriptor);
        return new StringBuilder();
    }

    public static void addPair(ArrayList list, String first, String second) {
        list.add(new Pair(first, second));
    }

    public static boolean optBooleanEquals(JSONObject json, String key, Boolean expected) {
        // `optBoolean` yields false for a missing or non-boolean key, so a missing key matches
        // only when `expected` is false; a null `expected` throws `NullPointerException`.
        return expected.equals(json.optBoolean(key));
    }

    public static void logAppended(int number, String text, String tag, StringBuilder stringBuilder) {
        // Appends to the caller's builder, changing it, with text before number: an empty builder,
        // "count=" and 3 give "count=3" as the logged message.
        stringBuilder.append(text);
        stringBuilder.append(number);
        zzee.zzc(tag, stringBuilder.toString());
    }

    @Override
    public final boolean a(com.mbridge.msdk.tracker.e event) {
        // Delegates the decision on the event to a static helper and returns its answer unchanged.
        return com.mbridge.msdk.config.component.common.metrics.a_2.b(event);
    }

    @Override
    public final void accept(Object dispatcher) {
        ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysRestored();
    }

    @Override
    public final Object apply_2(Object value) {
        // Picks the conversion by `id`; every id not listed, including the no-argument-form
        // defaults, treats the value as a `Bundle` for a `TrackGroup`, so a value of another type
        // throws `ClassCastException`.
        switch (this.id) {
            case 0:
                return x_2.b((com.lormetix.adn.q.t_2) value);
            case 4:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) value);
            case 8:
                return com.applovin.impl.sdk.ad.b_2.u((v4_2) value);
            case 13:
                return ((Param) value).getName();
            case 17:
                return value.toString();
            case 18:
                return Label.fromBundle((Bundle) value);
            default:
                return TrackGroup.fromBundle((Bundle) value);
        }
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the target SDK level as decimal text, for example 34 gives "34", or an empty
        // string when no `ApplicationInfo` is available.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final com.google.android.exoplayer2.f c(Bundle bundle) {
        // Keys are `Integer.toString(n, 36)` for n from 0 to 7, which are single digits, so the
        // keys are "0" to "7"; a missing long reads as 0.
        long timestamp = bundle.getLong(Integer.toString(0, 36));
        // Both counts default to -1 when absent, so a missing entry differs from a stored 0.
        int count = bundle.getInt(Integer.toString(1, 36), -1);
        int extraCount = bundle.getInt(Integer.toString(7, 36), -1);
        ArrayList uriList = bundle.getParcelableArrayList(Integer.toString(2, 36));
        int[] states = bundle.getIntArray(Integer.toString(3, 36));
        long[] durations = bundle.getLongArray(Integer.toString(4, 36));
        long offset = bundle.getLong(Integer.toString(5, 36));
        boolean inserted = bundle.getBoolean(Integer.toString(6, 36));
        // Null arrays become empty ones so the group never gets nulls, and the parcelable list is
        // turned into a `Uri[]`; the value read from key "7" goes third, ahead of the arrays.
        return new PlaybackState.Group(timestamp, count, extraCount, states == null ? new int[0] : states, uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]), durations == null ? new long[0] : durations, offset, inserted);
    }

    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        // Builds the HLS chunk extractor through a static helper, passing all arguments through
        // unchanged.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public final Extractor[] createExtractors_2() {
        // Id 5 yields the MP3 extractor set; every other id yields the WAV set.
        switch (this.id) {
            case 5:
                return Mp3Extractor.a();
            default:
                return WavExtractor.a();
        }
    }

    @Override
    public final Extractor[] createExtractors_3(Uri uri, Map map) {
        switch (this.id) {
            case 5:
                return androidx.media3.extractor.c.a(this, uri, map);
            default:
                return androidx.media3.extractor.c.a(this, uri, map);
        }
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i, androidx.media3.common.Format format, boolean z, List list, TrackOutput trackOutput, androidx.media3.exoplayer.analytics.PlayerId playerId) {
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public final void execute(Object target) {
        // Id 15 destroys the thread handler; any other id treats the target as a rendering
        // controller and calls its `a()`.
        switch (this.id) {
            case 15:
                ((AdCridThreadHandler) target).destroy();
                return;
            default:
                ((io.bidmachine.rendering.internal.controller.e) target).a();
                return;
        }
    }

    @Override
    public final boolean executeSafely(Object target) {
        // Passes this object and the target to a helper that wraps `execute`-style handling.
        return io.bidmachine.util.a_2.a(this, target);
    }

    @Override
    public final HlsExtractorFactory experimentalParseSubtitlesDuringExtraction(boolean z) {
        return io.bidmachine.media3.exoplayer.hls.a_2.a(this, z);
    }

    @Override
    public final ChunkExtractor.Factory experimentalParseSubtitlesDuringExtraction_2(boolean z) {
        return androidx.media3.exoplayer.source.chunk.a_2.a(this, z);
    }

    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled_2(boolean z) {
        switch (this.id) {
            case 5:
                return androidx.media3.extractor.c.b(this, z);
            default:
                return androidx.media3.extractor.c.b(this, z);
        }
    }

    @Override
    public final Object get() {
        return AdaptiveRenderingParams.o();
    }

    @Override
    public final Format getOutputTextFormat(Format format) {
        return io.bidmachine.media3.exoplayer.hls.a_2.b(this, format);
    }

    @Override
    public final androidx.media3.common.Format getOutputTextFormat(androidx.media3.common.Format format) {
        return androidx.media3.exoplayer.source.chunk.a_2.b(this, format);
    }

    @Override
    public final void invoke(Object listener) {
        ((MediaSessionHolder) listener).getClass();
    }

    @Override
    public final void onAtomValueFetched(Boolean value) {
        // Forwards the fetched flag, which may be null, straight to the SDK entry point.
        HyBid.a(value);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Hands the billing result and purchase list to a static helper unchanged.
        mh_2.a(billingResult, list);
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        switch (this.id) {
            case 5:
                return androidx.media3.extractor.c.c(this, factory);
            default:
                return androidx.media3.extractor.c.c(this, factory);
        }
    }

    @Override
    public final HlsExtractorFactory setSubtitleParserFactory(io.bidmachine.media3.extractor.text.SubtitleParser.Factory factory) {
        switch (this.id) {
            case 23:
                return io.bidmachine.media3.exoplayer.hls.a_2.c(this, factory);
            default:
                return io.bidmachine.media3.exoplayer.hls.a_2.c(this, factory);
        }
    }

    @Override
    public final ChunkExtractor.Factory setSubtitleParserFactory_2(SubtitleParser.Factory factory) {
        // Returns whatever factory the helper yields for this adapter and the given parser
        // factory.
        return androidx.media3.exoplayer.source.chunk.a_2.c(this, factory);
    }
}
