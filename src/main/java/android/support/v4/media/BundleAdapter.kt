/*
 * Groups unrelated callbacks behind one class whose constructor-chosen kind number picks the
 * branch taken in apply. The extractor, factory and registrar overrides each pass their arguments
 * straight to a static helper and return its result, so they share no state with each other or
 * with kind. evaluate matches frame ids using only its arguments. The companion object holds
 * stand-alone static helpers for strings, builders, maps, integer arithmetic and a Compose measure
 * policy. None of them reads or writes instance fields.
 */
package android.support.v4.media

import android.net.Uri

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.PsExtractor

import com.google.firebase.datatransport.TransportRegistrar
import com.tradplus.ads.common.util.LogUtil

import io.bidmachine.Function
import io.bidmachine.ads.networks.nast.NastParams
import io.bidmachine.media3.common.text.Cue
import io.bidmachine.media3.extractor.mkv.MatroskaExtractor

import kotlin.jvm.internal.Intrinsics

import n5.MediaSourceFactory.SourceListener

import p5.ResourceManager.ManagedResource

import s4.MediaSessionHolder

import c8.ExtractorHook

import u8.ComponentContainer
import u8.ComponentProvider

import java.util.HashMap
import java.util.UUID

class BundleAdapter(@JvmField val kind: Int) :
    ExtractorsFactory,
    ProgressiveMediaExtractor.Factory,
    SourceListener,
    e6.ChannelMessages.ChannelListener,
    ComponentProvider,
    Function,
    ExtractorHook,
    io.bidmachine.media3.extractor.ExtractorsFactory {

    /**
     * Both arguments are ignored, so every instance built this way has kind 18, which apply sends
     * to its Cue branch.
     */
    constructor(builder: MediaSessionHolder.SessionBuilder, unused: Int) : this(18)

    override fun apply(param: Any?) =
        when (kind) {
            // Kind 12 passes the argument on unchecked and kind 5 needs a TrackGroupArray. Every
            // other kind, 18 included, casts to Cue, so an argument of the wrong type throws
            // ClassCastException.
            12 -> {
                NastParams.a(param)
            }
            5 -> {
                (param as TrackGroupArray).toBundle()
            }
            else -> {
                (param as Cue).toBinderBasedBundle()
            }
        }

    override fun createExtractors(uri: Uri, map: MutableMap<String, MutableList<String>>) =
        androidx.media3.extractor.c.a(this, uri, map)

    override fun createProgressiveMediaExtractor(playerId: PlayerId) =
        MediaParserExtractorAdapter.a(playerId)

    // Accepts the COMM and MLLT frame ids; with major version 2 only the first three id bytes must match.
    override fun evaluate(arrayId: Int, start: Int, count: Int, end: Int, tagId: Int): Boolean {
        // For arguments (2, 67, 79, 77, 0) the first branch is taken and arrayId 2 makes the
        // result true, while (3, 67, 79, 77, 0) returns false. Values of start, count and end that
        // match neither branch always return false.
        var isRequiredFrame = false
        if (start == 67 && count == 79 && end == 77) {
            if (tagId == 77 || arrayId == 2) {
                isRequiredFrame = true
            }
        } else if (start == 77 && count == 76 && end == 76 && (tagId == 84 || arrayId == 2)) {
            isRequiredFrame = true
        }
        return isRequiredFrame
    }

    override fun setSubtitleParserFactory(param: SubtitleParser.Factory) =
        androidx.media3.extractor.c.c(this, param)

    /**
     * The cast comes first, so an argument that is not a ManagedResource throws ClassCastException
     * before anything is released.
     */
    fun execute(param: Any?) {
        with(param) {
            (this as ManagedResource).resource.release()
        }
    }

    override fun experimentalSetTextTrackTranscodingEnabled(param: Boolean) =
        androidx.media3.extractor.c.b(this, param)

    override fun setSubtitleParserFactory(param: io.bidmachine.media3.extractor.text.SubtitleParser.Factory) =
        io.bidmachine.media3.extractor.c.c(this, param)

    override fun invoke(param: Any?) {
        param as MediaSessionHolder
    }

    override fun getComponents(container: ComponentContainer): Any? =
        TransportRegistrar.c(container)

    override fun createExtractors(): Array<Extractor> =
        PsExtractor.a()

    override fun createExtractors(param: Uri, param1: MutableMap<String, MutableList<String>>): Array<io.bidmachine.media3.extractor.Extractor> =
        io.bidmachine.media3.extractor.c.a(this, param, param1)

    override fun experimentalSetTextTrackTranscodingEnabled(param: Boolean): io.bidmachine.media3.extractor.ExtractorsFactory =
        io.bidmachine.media3.extractor.c.b(this, param)

    override fun createExtractors(): Array<out io.bidmachine.media3.extractor.Extractor> =
        MatroskaExtractor.b()

    companion object {

        @JvmStatic
        fun showOwnLog(message: String?, content: StringBuilder) {
            // The message is added to the caller's builder, which keeps the text after logging. A
            // null message adds the four characters "null".
            content.append(message)
            LogUtil.ownShow(content.toString())
        }

        @JvmStatic
        fun computeIndex(value: Int, scale: Int, total: Int, offset: Int): Int {
            // Division runs first and truncates, so (7, 2, 3, 1) gives 7 / 2 = 3, then 3 * 3 = 9,
            // then 10. A scale of 0 throws ArithmeticException.
            return (value / scale * total) + offset
        }

        @JvmStatic
        fun addLength(sum: Int, next: String?): Int {
            // A null next becomes the string "null", so (10, null) returns 14.
            return sum + next.toString().length
        }

        @JvmStatic
        fun hashColor(seed: Long, weight: Int, multiplier: Int): Int {
            // The product is Int arithmetic, so large values wrap around with no error.
            return (multiplier * (weight + Color(seed.toULong()).hashCode()))
        }

        @JvmStatic
        fun rememberTopStartBox(
    param: Alignment.Companion,
    param1: Boolean,
    param2: Composer,
    param3: Int,
    param4: Int
): MeasurePolicy {
            // The policy is remembered before the replaceable group keyed by param4 is opened.
            // That group is left open, and the caller must end it.
            val measurePolicy = BoxKt.rememberBoxMeasurePolicy(param.TopStart,param1,param2,param3)
            param2.startReplaceableGroup(param4)
            return measurePolicy
        }

        @JvmStatic
        fun randomUuid(param: String): String {
        val uuid = UUID.randomUUID()
        val uuid1 =uuid.toString()
        // Throws when the string is null, with param used as the expression text in the message.
        Intrinsics.checkNotNullExpressionValue(uuid1, param)
            return uuid1
        }

        @JvmStatic
        fun concatThree(a: String, b: String, c: String): String {
            return a + b + c
        }

        @JvmStatic
        fun appendAll(target: StringBuilder, p1: String?, p2: String?, p3: String?, p4: String?) {
            with(target) {
                // Arguments are appended in order p1 to p4. Each null one adds "null".
                append(p1)
                append(p2)
                append(p3)
                append(p4)
            }
        }

        @JvmStatic
        fun putBoth(map: HashMap<String?, Any?>, keyA: String?, valueA: Int?, valueB: Int, keyB: String?) {
            with(map) {
                // If keyA equals keyB, the second put wins and the map keeps valueB.
                put(keyA, valueA)
                put(keyB, valueB)
            }
        }
    }
}
