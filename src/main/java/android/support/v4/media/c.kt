/*
 * Implements many unrelated callback and factory interfaces in one class, and the kind value
 * passed to the constructor picks the behaviour wherever a method has more than one: apply(Any?)
 * and the io.bidmachine createExtractors(). All other methods ignore kind and always do the same
 * thing. The class parses JSON objects into BinaryImage values, rebuilds stream keys,
 * track-selection overrides and track-group results from bundles, and hands out extractor arrays.
 * Its configuration methods forward to shared helper functions, passing this along. The companion
 * holds stateless string, arithmetic, protobuf and Compose helpers, and instances keep no state
 * besides kind.
 */
package android.support.v4.media

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader

import androidx.arch.core.util.Function
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.media3.common.StreamKey
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.flac.FlacExtractor
import androidx.media3.extractor.text.SubtitleParser

import analytics.AnalyticsCallback

import base.Fallback
import base.Transform

import com.lormetix.adn.x.k
import com.applovin.impl.v4_2
import com.applovin.mediation.adapters.BigoAdsMediationAdapter
import com.explorestack.protobuf.Struct
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.l
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache
import com.smaato.sdk.core.util.fi.BiFunction
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.video.ad.VerificationResourceMapper
import com.smaato.sdk.video.vast.model.Verification

import crash.BinaryImage
import crash.TextEncoding

import format.Strings

import io.bidmachine.media3.common.TrackSelectionOverride
import io.bidmachine.media3.extractor.flv.FlvExtractor
import io.bidmachine.media3.extractor.ts.TsExtractor

import java.io.IOException
import java.util.Locale

import json.ReportJson

import kotlin.jvm.internal.Intrinsics

import records.Record

import source.FormatGroup

import tasks.FailureListener

import text.Messages

import ui.SkippableContent

import util.BundleLists
import util.Flags
import util.Listeners

/**
 * Several small callbacks merged into one class; [kind] selects which behaviour applies.
 */
class c(@JvmField val kind: Int) : Transform<Any?, Any?>, Consumer<Any?>, ExtractorsFactory, Function<Any?, Any?>,
    Predicate<Any?>, BiFunction<Any?, Any?, Any?>, ReportJson.ObjectParser<Any?>, k.a_2.a_3, FailureListener,
    io.bidmachine.media3.extractor.ExtractorsFactory, com.google.android.exoplayer2.f.a_2<com.google.android.exoplayer2.f>,
    Listeners.IterationDone<Any?>, Listeners.Event<Any?> {

    /**
     * None of the arguments is stored, so every instance built through this constructor is just
     * kind 25.
     */
    constructor(eventTime: AnalyticsCallback.EventTime, count: Int, startTime: Long, endTime: Long) : this(25)

    /**
     * Only the kind picks the branch, so any kind not listed, including 25, takes the lormetix
     * branch. Bundle kinds (4, 20) throw NullPointerException on null input.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            4 -> StreamKey.fromBundle((input as Bundle?)!!)
            // Kind 8 allows null through its cast. Kind 15 returns its input unchanged after the
            // cast, so null passes and any non-Record throws ClassCastException.
            8 -> com.applovin.impl.sdk.ad.b_2.H(input as v4_2?)
            15 -> input as Record?
            20 -> TrackSelectionOverride.fromBundle((input as Bundle?)!!)
            else -> (input as com.lormetix.adn.c.a_2).c()
        }
    }

    /**
     * Reads exactly one JSON object into a BinaryImage. baseAddress, size and name are required,
     * uuid is optional, and unknown keys are skipped with skipValue.
     */
    @Throws(IOException::class)
    override fun parse(input: JsonReader): Any? {
        input.beginObject()
        // A value of 0 cannot show whether a key was present, so the bits in set track that
        // instead.
        var address: Long = 0
        var size: Long = 0
        var name: String? = null
        var uuid: String? = null
        // bit 1: baseAddress read, bit 2: size read
        var set: Byte = 0

        while (input.hasNext()) {
            val nextName = input.nextName()
            // A repeated key overwrites the earlier value. uuid arrives as Base64 text, decoded
            // with NO_WRAP, and its bytes are turned into a String with TextEncoding.CHARSET.
            when (nextName) {
                "name" -> name = input.nextString() ?: throw NullPointerException("Null name")
                "size" -> {
                    set = (set.toInt() or 2).toByte()
                    size = input.nextLong()
                }
                "uuid" -> uuid = String(
                    Base64.decode(input.nextString(), Base64.NO_WRAP),
                    TextEncoding.CHARSET
                )
                "baseAddress" -> {
                    set = (set.toInt() or 1).toByte()
                    address = input.nextLong()
                }
                else -> input.skipValue()
            }
        }
        // Consumes the closing brace so that the caller's reader sits just past this object.
        input.endObject()
        // 3 means both bits are set. For example, an object with only baseAddress and name leaves
        // set at 1 and falls through to the error.
        if (set == 3.toByte() && name != null) {
            return BinaryImage(address, size, name, uuid)
        }
        // Each missing field adds its own word. For example, set 2 with no name builds "
        // baseAddress name".
        val sb = StringBuilder()
        if ((set.toInt() and 1) == 0) sb.append(" baseAddress")
        if ((set.toInt() and 2) == 0) sb.append(" size")
        if (name == null) sb.append(" name")
        throw IllegalStateException(Messages.join("Missing required properties:", sb))
    }

    /**
     * Any argument that is not an EventDispatcher throws ClassCastException.
     */
    override fun accept(obj: Any?) {
        (obj as DrmSessionEventListener.EventDispatcher).drmKeysRestored()
    }

    /**
     * Bundle keys are small integers written in base 36. The nested bundle under "0" is required,
     * and its absence throws NullPointerException from the !!.
     */
    override fun c(bundle: Bundle): com.google.android.exoplayer2.f {
        val bndl1 = bundle.getBundle(0.toString(Character.MAX_RADIX))!!
        val parcelableArrayList = bndl1.getParcelableArrayList<android.os.Bundle>(0.toString(36))
        // When the nested bundle has no track list, the collection in n_2.f is used instead of
        // converting bundles.
        val tracks: Collection<*> = if (parcelableArrayList == null) {
            // static read kept from the original; it only touches the class
            val emptyMarker = com.google.common.collect.g_2.c
            com.google.common.collect.n_2.f
        } else {
            BundleLists.fromBundleList(l.I, parcelableArrayList)
        }
        // The group id defaults to an empty string when the key is absent.
        val id = bndl1.getString(1.toString(Character.MAX_RADIX), "")
        @Suppress("UNCHECKED_CAST")
        val r = FormatGroup(id, *(tracks as Collection<l>).toTypedArray())
        val trackSupport = bundle.getIntArray(1.toString(Character.MAX_RADIX))
        val length = r.length
        // Missing support arrays become zero-filled arrays sized to the group; for example, length
        // 3 gives [0,0,0]. Arrays that are present are used as-is, whatever their length.
        val support = Fallback.firstNonNull(trackSupport, IntArray(length))
        val formatSupport = Fallback.firstNonNull(bundle.getBooleanArray(3.toString(Character.MAX_RADIX)), BooleanArray(length))
        // Key "4" defaults to false.
        val flag = bundle.getBoolean(4.toString(Character.MAX_RADIX), false)
        return b0_2.a_2(r, flag, support, formatSupport)
    }

    override fun createExtractors_2(): Array<Extractor> {
        return FlacExtractor.a()
    }

    /**
     * Only casts, with no other effect. null passes, and any other type throws ClassCastException.
     */
    override fun onIterationDone(listener: Any?, flags: Flags) {
        listener as AnalyticsCallback?
    }

    /**
     * This method and the other androidx configuration overrides delegate to
     * androidx.media3.extractor.c, passing this as the factory.
     */
    override fun experimentalSetTextTrackTranscodingEnabled_2(z: Boolean): ExtractorsFactory {
        return androidx.media3.extractor.c.b(this, z)
    }

    /**
     * Unlike onIterationDone, this cast is non-null, so null throws.
     */
    override fun invoke(obj: Any?) {
        obj as AnalyticsCallback
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): ExtractorsFactory {
        return androidx.media3.extractor.c.c(this, subtitleParserFactory)
    }

    /**
     * Casts the input to a Map and returns the answer of ExpirationBasedDnsResourceCache.b.
     */
    override fun test(obj: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        return ExpirationBasedDnsResourceCache.b(obj as Map<Any?, Any?>)
    }

    /**
     * Both arguments are cast before delegating, and a wrong type throws ClassCastException.
     */
    override fun apply(s: Any?, hashMap: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return VerificationResourceMapper.b(s as Verification, hashMap as HashMap<Any?, Any?>)
    }

    override fun createExtractors_3(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return androidx.media3.extractor.c.a(this, uri, responseHeaders)
    }

    /**
     * The io.bidmachine configuration overrides mirror the androidx ones, delegating to
     * io.bidmachine.media3.extractor.c with this.
     */
    override fun experimentalSetTextTrackTranscodingEnabled(z: Boolean): io.bidmachine.media3.extractor.ExtractorsFactory {
        return io.bidmachine.media3.extractor.c.b(this, z)
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: io.bidmachine.media3.extractor.text.SubtitleParser.Factory): io.bidmachine.media3.extractor.ExtractorsFactory {
        return io.bidmachine.media3.extractor.c.c(this, subtitleParserFactory)
    }

    override fun createExtractors(): Array<io.bidmachine.media3.extractor.Extractor> {
        // Only kind 21 yields FLV extractors, and every other kind yields TS extractors.
        return when (kind) {
            21 -> FlvExtractor.a()
            else -> TsExtractor.a()
        }
    }

    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<io.bidmachine.media3.extractor.Extractor> {
        return io.bidmachine.media3.extractor.c.a(this, uri, responseHeaders)
    }

    /**
     * Failures are ignored.
     */
    override fun onFailure(e: Exception) {
    }

    companion object {
        @JvmStatic
        fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
            // Uses integer arithmetic, multiplying before dividing, with truncation toward zero
            // and wrap on overflow. For example, (7,3,2,1) gives 21/2 = 10, then 10 + 1 = 11.
            return value * multiplier / divisor + offset
        }

        @JvmStatic
        fun sumOfFive(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Int {
            // An overflowing sum wraps around.
            return first + second + third + fourth + fifth
        }

        @JvmStatic
        fun mergeStructs(base: Struct, other: Struct): Struct {
            // buildPartial skips the required-field check. Under protobuf merge rules, fields from
            // other override or extend those of base.
            return Struct.newBuilder(base).mergeFrom(other).buildPartial()
        }

        /** Returns "=" repeated [count] times. */
        @JvmStatic
        fun repeatPadding(count: Int): String {
            // A negative count fails with a message such as "count is negative: -2".
            if (count < 0) {
                throw IllegalArgumentException(withNumber(count, "count is negative: "))
            }
            if (count != 0) {
                if (count == 1) {
                    return "="
                }
                if (1 > Int.MAX_VALUE / count) {
                    throw OutOfMemoryError(Strings.concat(count, "Repeating 1 bytes String ",
                        " times will produce a String exceeding maximum size."))
                }
                // Capacity is reserved up front, and count 3 produces "===".
                val builder = StringBuilder(count)
                for (index in 0 until count) {
                    builder.append("=")
                }
                return builder.toString()
            }
            // A count of zero ends here.
            return ""
        }

        @JvmStatic
        fun appendPair(first: Int, second: Int, prefix: String?, middle: String?, builder: StringBuilder): String {
            // A null prefix or middle is appended as "null". The return value holds the whole
            // builder, including any text it already had.
            builder.append(prefix)
            builder.append(first)
            builder.append(middle)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun withNumber(value: Int, prefix: String?): String {
            // A null prefix makes the StringBuilder constructor throw NullPointerException.
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun appendFloat(builder: StringBuilder, value: Float, suffix: String?): String {
            // The float is appended in its standard text form, so 1.5f adds "1.5".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun lowercaseChecked(locale: Locale?, message: String, text: String, targetLocale: Locale, resultMessage: String): String {
            // Only locale is null-checked; the lowercasing itself uses targetLocale.
            Intrinsics.checkNotNullExpressionValue(locale, message)
            val lower = text.lowercase(targetLocale)
            Intrinsics.checkNotNullExpressionValue(lower, resultMessage)
            return lower
        }

        @JvmStatic
        fun invokeAndStartGroup(changed: Int, content: SkippableContent, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
            // The content runs before the group starts, so it is not inside the group opened with
            // key.
            content.invoke(updater, composer, changed)
            composer.startReplaceableGroup(key)
        }

        @JvmStatic
        fun appendAndLog(builder: StringBuilder, message: String?, adapter: BigoAdsMediationAdapter) {
            // Mutates the caller's builder, then logs all of its content, not just message.
            builder.append(message)
            adapter.log(builder.toString())
        }
    }
}
