/*
 * Gathers many single-method callbacks in one class, with the int field b, set by a constructor,
 * choosing what apply, get and invoke do. The media3 ExtractorsFactory methods and filter hand
 * their work to library helpers whatever b holds, passing this where a helper needs the factory.
 * Static helpers beside them build strings, sum ints, compare a view's text with a string, and
 * create a coroutine-scope canceller that a Composer remembers.
 */
package androidx.activity.compose;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import c8.ExtractorHook;

import ch.Outcome;

import com.bytedance.sdk.component.adexpress.dynamic.kw.os;
import com.google.android.gms.internal.ads.zzee;
import com.google.android.gms.measurement.internal.zzib;

import e6.ChannelMessages;

import gl.l0_2;

import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams;
import io.bidmachine.core.Utils;
import io.bidmachine.media3.common.StreamKey;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.BundledExtractorsAdapter;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.Map;

import lj.Transformer;

import pa.Payloads;

import s4.MediaSessionHolder;

public final class b_2 implements VisualTransformation, ExtractorsFactory, Transformer, LazyValue, ExtractorHook, Consumer, Payloads.PayloadBuilder, ChannelMessages.ChannelListener {
    /**
     * Mode code chosen at construction; apply, get and invoke switch on it, and codes without a
     * case take each method's fallback.
     */
    public final int b;

    /**
     * Fixes the mode at 18, which invoke handles like any other code.
     */
    public b_2(MediaSessionHolder.SessionBuilder builder, boolean z) {
        this.b = 18;
    }

    /**
     * Plain int sum that wraps on overflow, e.g. Integer.MAX_VALUE plus 1, 0 and 0 gives
     * Integer.MIN_VALUE.
     */
    public static int a(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static CompositionScopedCoroutineScopeCanceller c(l0_2 scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        // Hands the canceller to the composer as its remembered value before returning it, so the
        // composition holds the same instance the caller gets.
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    public static String d(String s, Number number) {
        // Class name then suffix: d("x", 5) gives "java.lang.Integerx"; a null number throws
        // NullPointerException.
        return number.getClass().getName().concat(s);
    }

    public static String e(String s, boolean z) {
        // e("id", true) gives "idtrue".
        return new StringBuilder(s).append(z).toString();
    }

    public static StringBuilder f(String s) {
        return new StringBuilder().append(s);
    }

    public static void g(zzib service, String s) {
        service.zzaV().zzb().zza(s);
    }

    public static void h(String s, String s1, String s2) {
        // The second argument comes first, then the first: h("b", "a", tag) passes tag and "ab" to
        // zzee.zzc, and a null first argument becomes "null".
        zzee.zzc(s2, s1.concat(String.valueOf(s)));
    }

    public static boolean i(os view, String s) {
        // TextUtils.equals is null-aware, so a null text and a null s count as equal.
        return TextUtils.equals(view.nA().yRC(), s);
    }

    public b_2(int i, long l, MediaSessionHolder.SessionBuilder builder) {
        this.b = 17;
    }

    @Override
    public androidx.media3.extractor.Extractor[] createExtractors() {
        return FragmentedMp4Extractor.b();
    }

    public b_2(int type) {
        this.b = type;
    }

    @Override
    public final TransformedText filter(AnnotatedString text) {
        return VisualTransformation.Companion.a(text);
    }

    @Override
    public Object apply(Object t) {
        // Mode 13 adapts an extractor, 8 wraps a throwable, 11 rebuilds a StreamKey from a Bundle,
        // and every other mode casts t to a TrackGroup; a t of the wrong type throws
        // ClassCastException.
        switch (b) {
            case 13:
                return BundledExtractorsAdapter.a((Extractor) t);
            case 8:
                Throwable th = (Throwable) t;
                String str = th.getMessage();
                // A throwable with no message yields Outcome(-1, "", 4), so the outcome always
                // carries a non-null message.
                if (str == null) {
                    str = "";
                }
                return new Outcome<>(-1, str, 4);
            case 11:
                return StreamKey.fromBundle((Bundle) t);
        }
        return TrackGroupArray.a((TrackGroup) t);
    }

    @Override
    public androidx.media3.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        return androidx.media3.extractor.c.a(this, uri, map);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return androidx.media3.extractor.c.b(this, z);
    }

    @Override
    public Object get() {
        // Mode 9 reads AdaptiveRenderingParams.e(); all other modes read Utils.c().
        switch (b) {
            case 9:
                return AdaptiveRenderingParams.e();
        }
        return Utils.c();
    }

    @Override
    public void accept(Object t) {
        ((DrmSessionEventListener.EventDispatcher) t).drmKeysRemoved();
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return androidx.media3.extractor.c.c(this, factory);
    }

    // Maps the device's form factor to a short type name, empty when none matches.
    @Override
    public String b(Context context) {
        int i = Build.VERSION.SDK_INT;
        // Checks run in order, so a device reporting both television and watch features gets "tv";
        // below API 26 the embedded feature is never queried.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public void invoke(Object o) {
        MediaSessionHolder holder = (MediaSessionHolder) o;
        // Both branches do the same: the cast rejects a non-holder and getClass() throws
        // NullPointerException on null.
        switch (b) {
            case 17:
                holder.getClass();
                return;
            default:
                holder.getClass();
                return;
        }
    }
}
