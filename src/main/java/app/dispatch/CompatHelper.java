/*
 * Collects small static helpers for string building, map building, logging, span styling and path
 * drawing, plus one class that serves as the callback or factory for a range of interfaces. The
 * int type is fixed at construction. apply_2 and getConstructor switch on it, while the other
 * overrides ignore it and forward their arguments, usually together with this instance, to static
 * helpers. The static helpers share no state with instances or with each other.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Label;
import androidx.media3.common.util.Log;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.lormetix.adn.q.D;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.x_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.mbridge.msdk.foundation.tools.v0;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;

import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.text.SubtitleParser;
import io.bidmachine.media3.extractor.ts.Ac3Extractor;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.t0;

import p5.i;

// Shared callback implementation; behaviour of several callbacks depends on type.
public final class CompatHelper implements com.lormetix.adn.d.j, c8.g_2,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, com.lormetix.adn.x.r_2, MediaCodecUtil.e,
        io.bidmachine.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory,
        FeatureManager.Callback, com.google.android.exoplayer2.f.a_2, e6.m_2.a_2, Continuation, CheckedFunction {
    /**
     * Set once by the constructor. apply_2 checks it for 2 and getConstructor checks it for 6. The
     * two constructors that take builders fix it at 21 and 22, but invoke does the same thing for
     * both.
     */
    public final int type;

    public CompatHelper(int t) { this.type = t; }

    public static int dpToPx(float d) {
        return v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), d);
    }

    /**
     * The sign counts as a character: for v = -45 and n = 2, "-45" has 3 characters, so the result
     * is 5.
     */
    public static int digitCountPlus(int v, int n) {
        return String.valueOf(v).length() + n;
    }

    /**
     * Reads element i in its stored raw form instead of decoding it, and i must be a valid index.
     * For an element of 3 UTF-8 bytes the unframed size is 1 length byte plus 3, so n = 2 gives 6.
     */
    public static int stringSizeAt(LazyStringList l, int i, int n) {
        return GeneratedMessageV3.computeStringSizeNoTag(l.getRaw(i)) + n;
    }

    /**
     * The order is ml, a, mr, b, extra. For a = 3, b = 4, ml = "(", mr = ",", extra = ")" the
     * result is "(3,4)".
     */
    public static String concat5(int a, int b, String ml, String mr, String extra) {
        StringBuilder sb = new StringBuilder(ml);
        sb.append(a);
        sb.append(mr);
        sb.append(b);
        sb.append(extra);
        return sb.toString();
    }

    /**
     * Unlike concat5, ml goes after a, and the caller's builder keeps the appended text. For
     * builder "x=", a = 1, b = 2, ml = ",", mr = ";" the result is "x=1,2;".
     */
    public static String appendAll(int a, int b, String ml, String mr, StringBuilder builder) {
        builder.append(a);
        builder.append(ml);
        builder.append(b);
        builder.append(mr);
        return builder.toString();
    }

    public static Map singletonMap(String k, String v) {
        Pair entry = new Pair(k, v);
        return t0.c(entry);
    }

    /**
     * Copies h first, so later changes to h don't show through, and writes to the returned map
     * throw UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap h) {
        return Collections.unmodifiableMap(new HashMap(h));
    }

    /**
     * The caller's builder stays changed after the call, since lbl is appended to it before its
     * full text is sent with code, sub and tag.
     */
    public static void reportEvent(int code, int sub, String lbl, String tag, StringBuilder builder) {
        builder.append(lbl);
        sg.bigo.ads.common.t.a_2.a(code, sub, tag, builder.toString());
    }

    /**
     * s and e are character offsets into b, and f holds the span flags. A new StyleSpan is made on
     * every call.
     */
    public static void setStyleSpan(int style, SpannableStringBuilder b, int s, int e, int f) {
        b.setSpan(new StyleSpan(style), s, e, f);
    }

    public static void logWarning(int code, String prefix, String tag) {
        // The message is prefix followed by code in decimal: prefix "error " with code 404 logs
        // "error 404" under tag.
        Log.w(tag, new StringBuilder(prefix).append(code).toString());
    }

    public static void closePathSegment(PathBuilder b, float x, float y, float d) {
        // The order matters: the relative vertical line by d starts at (x, y), and close then
        // joins back to the start of the subpath.
        b.lineTo(x, y);
        b.verticalLineToRelative(d);
        b.close();
    }

    public static void putTwo(HashMap map, String ka, Integer va, int vb, String kb) {
        // va is stored under ka and vb is autoboxed under kb. If ka equals kb, vb overwrites va.
        map.put(ka, va);
        map.put(kb, vb);
    }

    public static void logMessage(int code, String prefix, String tag) {
        // Builds the same prefix-plus-code text as logWarning but sends it to e6.n_2.f instead of
        // Log.w.
        e6.n_2.f(tag, new StringBuilder(prefix).append(code).toString());
    }

    public CompatHelper(s4.b_2.a_2 builder, com.google.android.exoplayer2.t_2.a_2 clc) {
        // Neither argument is stored; only the type 21 is kept.
        this(21);
    }

    public CompatHelper(s4.b_2.a_2 builder, p5.h mainHandler, i clc) {
        // Neither argument is stored; only the type 22 is kept.
        this(22);
    }

    @Override
    public final com.lormetix.adn.x.r_2 a(int index) {
        // This overload, and the one taking a b_2 and the one taking a boolean, each pass this
        // instance plus the argument to a static method in f2.c.
        return f2.c.a(this, index);
    }

    @Override
    public final Object apply_2(Object l) {
        // Type 2 reads a Label from l, so l must be a Bundle or a ClassCastException follows.
        // Every other type goes to CheckedFunctionUtils.c.
        switch (type) {
            case 2:
                return Label.fromBundle((Bundle) l);
            default:
                return CheckedFunctionUtils.c(l);
        }
    }

    @Override
    public final com.lormetix.adn.x.r_2 a(com.lormetix.adn.I.n_2.b_2 r) {
        return f2.c.b(this, r);
    }

    @Override
    public final com.lormetix.adn.x.r_2 a(boolean z) {
        return f2.c.c(this, z);
    }

    @Override
    public final void a(Object o) {
        D.a((D.b_2) o);
    }

    @Override
    public final com.lormetix.adn.x.n_2[] a() {
        return com.lormetix.adn.S.e.d();
    }

    @Override
    public final com.lormetix.adn.x.n_2[] a(Uri uri, Map map) {
        return f2.c.d(this, uri, map);
    }

    @Override
    public final com.google.android.exoplayer2.f c(Bundle b) {
        boolean isMS = false;
        // The keys are base-36 renderings of 0, 1 and 2, so they are "0", "1" and "2". An absent
        // "0" yields -1, not 2, so isMS stays false.
        if (b.getInt(Integer.toString(0, 36), -1) == 2) isMS = true;
        e6.a_2.a(isMS);
        int zone = b.getInt(Integer.toString(1, 36), 5);
        float frac = b.getFloat(Integer.toString(2, 36), -1.0f);
        // A frac of -1, whether absent or stored, selects the single-argument constructor. {"1":
        // 3} gives x_2(3), {"1": 3, "2": 0.5} gives x_2(3, 0.5f), and with no "1" the zone is 5.
        return frac == -1.0f ? new x_2(zone) : new x_2(zone, frac);
    }

    @Override
    public final Extractor[] createExtractors() {
        return Ac3Extractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return io.bidmachine.media3.extractor.c.a(this, uri, map);
    }

    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean s) {
        return io.bidmachine.media3.extractor.c.b(this, s);
    }

    @Override
    public final Constructor getConstructor() {
        // Type 6 takes the constructor from the androidx media3 factory. Any other type uses the
        // same-named factory in the second extractor package.
        switch (type) {
            case 6: return DefaultExtractorsFactory.a();
            default: return io.bidmachine.media3.extractor.DefaultExtractorsFactory.a();
        }
    }

    @Override
    public final int getScore(Object d) {
        // The prefix test is case-sensitive: a field a of "OMX.google.x" scores 1, and
        // "omx.google.x" scores 0.
        return ((com.google.android.exoplayer2.mediacodec.d) d).a.startsWith("OMX.google")
               ? 1
               : 0;
    }

    @Override
    public final void invoke(Object o) {
        s4.b_2 listener = (s4.b_2) o;
        // Both branches only call getClass, which throws on a null listener and otherwise has no
        // effect.
        switch (type) {
            case 21:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }

    @Override
    public final void onCompleted(boolean enabled) {
        InstrumentManager.b(enabled);
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory ff) {
        return io.bidmachine.media3.extractor.c.c(this, ff);
    }

    @Override
    public final Object then(Task i) {
        // Turns the input task into an already-completed task. On success the result is cast to
        // q8.a_2 and its b() value is wrapped. Otherwise the input's exception is wrapped, so a
        // failure travels on as a failed task and is not thrown here.
        if (i.isSuccessful()) {
            return Tasks.forResult(((q8.a_2) i.getResult()).b());
        }
        return Tasks.forException(i.getException());
    }
}
