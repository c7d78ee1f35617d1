/*
 * Gathers many callbacks that keep no state but kind into one class. Kind picks the branch in
 * apply and invoke; the other methods act the same for any kind. The instance methods parse
 * rollout assignments from JSON, rebuild a period object from a Bundle, pad a view for system bars
 * and cutouts, and supply extractor factories for two media3 packages. The static helpers cover
 * protobuf map entry sizes, Compose offsets and updaters, colors and log lines.
 */
package app.bridge2

import adstate.AdPlaybackInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntOffsetKt
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.StreamKey
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.amr.AmrExtractor
import androidx.media3.extractor.text.SubtitleParser
import com.lormetix.adn.a.y_2
import com.lormetix.adn.state.p
import com.explorestack.protobuf.CodedOutputStream
import com.explorestack.protobuf.MapEntry
import com.google.android.exoplayer2.a0_2
import com.google.android.exoplayer2.f
import com.google.android.exoplayer2.t_2
import com.inmobi.media.l1
import com.smaato.sdk.video.fi.CheckedFunction
import com.smaato.sdk.video.vast.parser.TrackingParser
import guru.ads.fusion.max.fullscreennative.FullscreenNativeActivity
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.extractor.ts.PsExtractor
import java.io.InputStream
import java.util.HashMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.q0
import mediautil.ChannelMessages
import mediautil.Logs
import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream
import outcome.Result
import parsing.ExtractorHook
import rollouts.RolloutAssignment
import rollouts.RolloutVariant
import session.MediaSessionHolder
import text.Strings
import transform.Transforms

// kind selects which wrapped callback this instance stands for
class MultiFunctionHelper(val kind: Int) : OnApplyWindowInsetsListener, ExtractorHook, Consumer<Any?>, ExtractorsFactory,
    CheckedFunction<Any?, Any?>, Transforms.Mapper, ListenerSet.Event<Any?>,
    ChannelMessages.ChannelListener, f.a_2<f>, p.a_2<Any?> {

    /**
     * Drops both arguments and fixes kind 21, for which invoke only checks the type of its
     * argument.
     */
    constructor(eventInfo: MediaSessionHolder.EventInfo, ignored: Int) : this(21)

    override fun a(o: Any?) {
        com.lormetix.adn.k.n_2.b(o as y_2.c?)
    }

    /**
     * Tells the event dispatcher that DRM keys loaded, whatever the kind.
     */
    override fun accept(o: Any?) = (o as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()

    /**
     * Kind 4 turns a StreamKey into a Bundle, and kinds 8 and 12 go through their helpers. Every
     * other kind reads a Format back from a Bundle.
     */
    override fun apply(o: Any?): Any? {
        if (kind == 4) {
            return (o as StreamKey).toBundle()
        } else if (kind == 8) {
            return com.lormetix.adn.r.c.a(o as com.lormetix.adn.I.c?)
        } else if (kind == 12) {
            return TrackingParser.a(o as String?)
        }
        return Format.fromBundle(o as Bundle?)
    }

    /**
     * Reads one JSON object into a RolloutAssignment, skipping unknown names. The nested
     * rolloutVariant object must hold both ids. The reader must be positioned at the object's
     * opening brace and ends after its closing one.
     */
    override fun parse(reader: JsonReader): Any {
        val builder = RolloutAssignment.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Only forces a null check on the name.
            name.javaClass
            if (name == "templateVersion") {
                builder.templateVersion = reader.nextLong()
                // Bit 1 of setFlags records that templateVersion was read.
                builder.setFlags = builder.setFlags or 1
            } else if (name == "rolloutVariant") {
                var rolloutId: String? = null
                var variantId: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    val name2 = reader.nextName()
                    name2.javaClass
                    if (name2 == "rolloutId") {
                        rolloutId = reader.nextString() ?: throw NullPointerException("Null rolloutId")
                    } else if (name2 == "variantId") {
                        variantId = reader.nextString() ?: throw NullPointerException("Null variantId")
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                // Without both ids the error lists each missing one, e.g. " variantId" when only
                // rolloutId came.
                if (rolloutId != null && variantId != null) {
                    builder.rolloutVariant = RolloutVariant(rolloutId, variantId)
                } else {
                    val sb = StringBuilder()
                    if (rolloutId == null) {
                        sb.append(" rolloutId")
                    }
                    if (variantId == null) {
                        sb.append(" variantId")
                    }
                    throw IllegalStateException(Strings.join("Missing required properties:", sb))
                }
            } else if (name == "parameterKey") {
                builder.parameterKey = reader.nextString() ?: throw NullPointerException("Null parameterKey")
            } else if (name == "parameterValue") {
                builder.parameterValue = reader.nextString() ?: throw NullPointerException("Null parameterValue")
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }

    /**
     * Bundle keys are the field numbers 0 to 4 written in base 36, i.e. "0" to "4". Missing fields
     * fall back to index 0, first -9223372036854775807 (Long.MIN_VALUE + 1), second 0, flag false
     * and ad state NONE.
     */
    override fun c(bundle: Bundle): f {
        val index = bundle.getInt(Integer.toString(0, 36), 0)
        val first = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L)
        val second = bundle.getLong(Integer.toString(2, 36), 0L)
        val flag = bundle.getBoolean(Integer.toString(3, 36))
        val adState: AdPlaybackInfo
        val adBundle = bundle.getBundle(Integer.toString(4, 36))
        if (adBundle != null) {
            adState = AdPlaybackInfo.CREATOR.c(adBundle) as AdPlaybackInfo
        } else {
            adState = AdPlaybackInfo.NONE
        }
        val period = a0_2.b_2()
        // Argument order is two nulls, then index, first, second, ad state, flag; ad state comes
        // before the flag, unlike the order the fields were read.
        period.h(null, null, index, first, second, adState, flag)
        return period
    }

    // The shape of commons-io's InputStreamConstructor, which is protected and not implementable here.
    fun construct(bs: ByteArray, i: Int, i1: Int): InputStream {
        // Reads i1 bytes of bs starting at offset i; reads on the stream are not synchronized.
        return UnsynchronizedByteArrayInputStream(bs, i, i1)
    }

    /**
     * Two ExtractorsFactory interfaces stood side by side; each overload returns its own package's
     * extractors and delegates to that package's helpers. Kotlin cannot hold both (same parameters,
     * other return types), so the BidMachine one is not implemented and its clashing members are _2.
     */
    override fun createExtractors(): Array<Extractor> {
        // The androidx overload takes its extractors from AmrExtractor.a(); the BidMachine
        // counterpart createExtractors_2 uses PsExtractor.a().
        return AmrExtractor.a()
    }

    /**
     * The androidx builder-style methods return whatever androidx.media3.extractor.c's helpers
     * build from this factory.
     */
    override fun experimentalSetTextTrackTranscodingEnabled(z: Boolean): ExtractorsFactory {
        return androidx.media3.extractor.c.b(this, z)
    }

    /**
     * Kind 16 reports the first rendered frame and kind 19 reports a processed seek. Every other
     * kind, including 21, only casts o, which throws if o is not a MediaSessionHolder.
     */
    override fun invoke(o: Any?) {
        if (kind == 16) {
            (o as Player.Listener).onRenderedFirstFrame()
        } else if (kind == 19) {
            (o as t_2.c).onSeekProcessed()
        } else {
            (o as MediaSessionHolder).javaClass
        }
    }

    /**
     * Each side takes the larger of the system-bar and cutout insets, e.g. top bar 63 with a top
     * cutout of 80 gives top 80. Bottom padding is kept. Returning CONSUMED passes no insets on to
     * children.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val defaultValue = FullscreenNativeActivity.DEFAULT_INT
        val insets: Insets = compat.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        view.setPadding(insets.left, insets.top, insets.right, view.getPaddingBottom())
        return WindowInsetsCompat.CONSUMED
    }

    override fun setSubtitleParserFactory(factory: SubtitleParser.Factory): ExtractorsFactory {
        return androidx.media3.extractor.c.c(this, factory)
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return androidx.media3.extractor.c.a(this, uri, map)
    }

    /**
     * The BidMachine media3 overloads delegate the same way to that package's c helpers.
     */
    fun experimentalSetTextTrackTranscodingEnabled_2(z: Boolean): io.bidmachine.media3.extractor.ExtractorsFactory {
        return io.bidmachine.media3.extractor.c.b(this, z)
    }

    fun setSubtitleParserFactory(factory: io.bidmachine.media3.extractor.text.SubtitleParser.Factory): io.bidmachine.media3.extractor.ExtractorsFactory {
        return io.bidmachine.media3.extractor.c.c(this, factory)
    }

    fun createExtractors_2(): Array<io.bidmachine.media3.extractor.Extractor> {
        return PsExtractor.a()
    }

    fun createExtractors_2(uri: Uri, map: Map<String, List<String>>): Array<io.bidmachine.media3.extractor.Extractor> {
        return io.bidmachine.media3.extractor.c.a(this, uri, map)
    }

    companion object {
        @JvmStatic
        fun computeEntrySize(entry: Map.Entry<*, *>, builder: MapEntry.Builder<Any?, Any?>, fieldNumber: Int, extraSize: Int): Int =
            CodedOutputStream.computeMessageSize(fieldNumber, builder.setValue(entry.value).build()) + extraSize

        @JvmStatic
        fun addYOffset(offset: Long, dy: Int, x: Int): Long = IntOffsetKt.IntOffset(x, IntOffset.getY_impl(offset) + dy)

        @JvmStatic
        fun setupComposeUpdater(
            nodeCompanion: ComposeUiNode.Companion,
            composer: Composer,
            configuration: ViewConfiguration,
            composer1: Composer,
            composer2: Composer
        ): SkippableUpdater<Composer> {
            // Sets the view configuration on composer through the node's setter, then turns on
            // reusing for composer1, and finally wraps composer2 as the updater.
            Updater.set_impl_2(composer, configuration, nodeCompanion.setViewConfiguration)
            composer1.enableReusing()
            return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer2))
        }

        @JvmStatic
        fun concatWithMessage(value: String?, expression: String, prefix: String, item: l1): String {
            // Throws, naming expression, when value is null; otherwise value takes no part in the
            // result, which is prefix followed by item's text.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder(prefix).append(item).toString()
        }

        @JvmStatic
        fun newReflectedProperty(owner: Class<*>, name: String, signature: String, flags: Int, factory: q0): b0_2 {
            val property = b0_2(owner, name, signature, flags)
            // Factory is only checked for null; the property is built without it.
            factory.javaClass
            return property
        }

        @JvmStatic
        fun putColor(red: Int, green: Int, blue: Int, map: HashMap<String, Int?>, key: String) {
            // Stores an opaque color (alpha 255) under key, replacing any earlier value. Example:
            // (255, 0, 0) gives 0xFFFF0000.
            map.put(key, Color.rgb(red, green, blue))
        }

        @JvmStatic
        fun publishSubscription(failure: Result.Failure, function: Function1<Result<*>, Unit>) {
            // Wraps the failure in a Result and passes it to function.
            function.invoke(Result<Any?>(failure))
        }

        @JvmStatic
        fun logExceptionMessage(e: Exception, builder: StringBuilder, tag: String) {
            // A null message appends "null". The whole builder, prefix included, is logged under
            // tag, and the builder keeps the appended text.
            builder.append(e.message)
            com.mbridge.msdk.foundation.tools.q0.b(tag, builder.toString())
        }

        @JvmStatic
        fun logWithTag(prefix: String, suffix: String, tag: String) {
            // Logs prefix followed by suffix under tag.
            Logs.write(tag, StringBuilder(prefix).append(suffix).toString())
        }
    }
}
