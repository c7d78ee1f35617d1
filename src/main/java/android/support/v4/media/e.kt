/*
 * Bundles several unrelated callbacks in one class, and only apply(Any?) uses kind to choose a
 * branch. It supplies AC-4 extractors and forwards extractor configuration to shared helpers with
 * this. It also relays bid-token results and execute calls, and replaces absolute corner sizes
 * with clamped ones. The companion holds stateless arithmetic, protobuf, string and Compose
 * helpers.
 */
package android.support.v4.media

import android.net.Uri
import android.os.Bundle

import androidx.arch.core.util.Function
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.Ac4Extractor

import adapters.ExtractorsDefaults

import analytics.AnalyticsCallback
import analytics.Snapshot

import base.Transform

import com.lormetix.adn.I.n_2
import com.lormetix.adn.x.r_2
import com.applovin.impl.v4_2
import com.explorestack.protobuf.StringValue
import com.google.android.material.carousel.MaskableFrameLayout
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoBidTokenListener
import com.moloco.sdk.publisher.MolocoSamplesKt

import decoding.Counters

import io.bidmachine.media3.common.Tracks
import io.bidmachine.util.Executable

import shape.AbsoluteCornerSize
import shape.ClampedCornerSize
import shape.CornerSize
import shape.ShapeModel

import util.Listeners
import util.Source

/**
 * Several small callbacks merged into one class; [kind] selects which behaviour applies.
 */
class e(@JvmField val kind: Int) : Id3Decoder.FramePredicate, ExtractorsFactory, Function<Any?, Any?>,
    MolocoBidTokenListener, r_2, Transform<Any?, Any?>, Executable<Any?>, Listeners.Event<Any?>,
    ShapeModel.CornerSizeOperator {

    /**
     * The arguments are discarded, and the instance behaves as kind 14.
     */
    constructor(eventTime: AnalyticsCallback.EventTime, counters: Counters) : this(14)

    override fun createExtractors(): Array<Extractor> {
        // Ignores kind and always returns AC-4 extractors.
        return Ac4Extractor.a()
    }

    override fun apply(input: Any?): Any? {
        // Kinds 6 and 10 have their own branch, and every other kind, 14 included, wraps the input
        // in a Snapshot.
        return when (kind) {
            6 -> com.applovin.impl.sdk.ad.b_2.I(input as v4_2?)
            10 -> Tracks.Group.fromBundle((input as Bundle?)!!)
            else -> Snapshot(input as Source?)
        }
    }

    override fun onBidTokenResult(token: String, errorType: MolocoAdError.ErrorType?) {
        // Forwards the token and the possibly-null error type unchanged.
        MolocoSamplesKt.f(token, errorType)
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): ExtractorsFactory {
        return androidx.media3.extractor.c.c(this, subtitleParserFactory)
    }

    override fun a(uri: Uri, responseHeaders: Map<String, List<String>>): Array<com.lormetix.adn.x.n_2> {
        return ExtractorsDefaults.createFor(this, uri, responseHeaders)
    }

    /**
     * Unlike the other r_2 methods, the defaults come from com.lormetix.adn.T.a_2.e rather than
     * ExtractorsDefaults.
     */
    override fun a(): Array<com.lormetix.adn.x.n_2> {
        return com.lormetix.adn.T.a_2.e()
    }

    override fun invoke(obj: Any?) {
        obj as AnalyticsCallback
    }

    /** Replaces an absolute corner size with a clamped one; other sizes pass through. */
    override fun apply(cornerSize: CornerSize?): CornerSize? {
        // static read kept from the original; it only touches the class
        val maskableFlag = MaskableFrameLayout.g
        // Only an AbsoluteCornerSize is replaced, keeping its size, while null and every other
        // kind of size are returned as given.
        var result = cornerSize
        if (result is AbsoluteCornerSize) {
            result = ClampedCornerSize(result.size)
        }
        return result
    }

    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return androidx.media3.extractor.c.a(this, uri, responseHeaders)
    }

    override fun experimentalSetTextTrackTranscodingEnabled(z: Boolean): ExtractorsFactory {
        return androidx.media3.extractor.c.b(this, z)
    }

    override fun a(flags: Int): r_2 {
        return ExtractorsDefaults.withFlags(this, flags)
    }

    override fun a(option: n_2.b_2): r_2 {
        return ExtractorsDefaults.withOption(this, option)
    }

    override fun execute(obj: Any?) {
        // Ignores kind, and null is allowed through the cast.
        io.bidmachine.rendering.internal.controller.b_2.l(obj as io.bidmachine.rendering.internal.controller.e?)
    }

    override fun executeSafely(obj: Any?): Boolean {
        return io.bidmachine.util.a_2.a(this, obj)
    }

    override fun evaluate(majorVersion: Int, first: Int, second: Int, third: Int, fourth: Int): Boolean {
        return Id3Decoder.a(majorVersion, first, second, third, fourth)
    }

    override fun a(z: Boolean): r_2 {
        return ExtractorsDefaults.withEnabled(this, z)
    }

    companion object {
        @JvmStatic
        fun combine(first: Int, second: Int, third: Int, fourth: Int): Int {
            // With (1,2,3,4) the result is 1+2-3+4 = 4, and overflow wraps.
            return first + second - third + fourth
        }

        @JvmStatic
        fun mergeStringValues(value: StringValue, other: StringValue): StringValue {
            // buildPartial returns the merge without a required-field check.
            return StringValue.newBuilder(value).mergeFrom(other).buildPartial()
        }

        @JvmStatic
        fun prefixClass(type: Class<*>?, prefix: String?): String {
            // The class is appended via its toString form. For example, prefix "x" and
            // String::class.java give "xclass java.lang.String".
            return StringBuilder(prefix).append(type).toString()
        }

        @JvmStatic
        fun appendBoth(builder: StringBuilder, first: String?, second: String?): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun setPolicyAndDensity(companion: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy,
                densityComposer: Composer, density: Density): Function2<*, *, *> {
            // Sets the measure policy through composer and the density through densityComposer,
            // then returns the layout-direction setter for the caller to apply next.
            Updater.set_impl_2(composer, policy, companion.SetMeasurePolicy)
            Updater.set_impl_2(densityComposer, density, companion.SetDensity)
            return companion.SetLayoutDirection
        }

        @JvmStatic
        fun equalsConcat(first: String?, second: String?, expected: String?): Boolean {
            // Kotlin concatenation turns a null part into "null", so a null first and second "a"
            // compare against "nulla".
            return expected == first + second
        }
    }
}
