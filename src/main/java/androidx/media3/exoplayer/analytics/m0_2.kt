/*
 * Bundles many unrelated single-method callbacks into one class that holds two untyped payloads,
 * first and second, plus an integer kind. Each interface method casts first and second to the
 * types its target needs. It then forwards them, with the call's own argument, to a static helper.
 * A caller must therefore build an instance whose payloads match the interface it will be used as,
 * because a mismatch only surfaces as a ClassCastException when that method runs. Only accept
 * reads kind; the other methods ignore it.
 */
package androidx.media3.exoplayer.analytics

import android.net.Uri

import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.ListenerSet

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.model.Linear
import com.smaato.sdk.video.vast.model.Wrapper
import com.smaato.sdk.video.vast.parser.LinearParser
import com.smaato.sdk.video.vast.parser.ParseResult
import com.smaato.sdk.video.vast.parser.WrapperParser

import app.image.ErrorCode
import errors.ErrorCodes

import io.bidmachine.AdRequest
import io.bidmachine.NetworkConfig
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.exoplayer.source.DefaultMediaSourceFactory
import io.bidmachine.media3.extractor.Extractor
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.media3.extractor.c
import io.bidmachine.media3.extractor.text.SubtitleParser
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth

import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier

import logging.LogHelper

import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.d0_2

// One holder for several callbacks; kind picks the call where an interface is shared.
class m0_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ListenerSet.Event<Any?>, NonNullConsumer<Any?>, LazyValue<Any?>, ExtractorsFactory, OnCompleteListener<Any?>,
    OnFailureListener, IOFunction<Any?, Any?> {

    /**
     * first must be an IOFunction and second a plain Function, or null. Both go to one helper
     * together with the input.
     */
    override fun apply(obj: Any?): Any? =
        d0_2.o(first as IOFunction<*, *>?, second as Function<*, *>?, obj)

    /**
     * The andThen, compose and asFunction overrides read no stored field. They pass this instance
     * and the other function to a helper, so the combined result is built around this class's
     * apply.
     */
    override fun andThen(consumer: IOConsumer<in Any?>?): IOConsumer<Any?> =
        d0_2.b(this, consumer)

    override fun compose(supplier: Supplier<out Any?>?): IOSupplier<Any?> =
        d0_2.h(this, supplier)

    override fun andThen(consumer: Consumer<in Any?>?): IOConsumer<Any?> =
        d0_2.a(this, consumer)

    /**
     * As an extractor factory, first must hold the media source factory and second the format.
     * Neither the kind nor any argument is involved.
     */
    override fun createExtractors(): Array<Extractor> =
        DefaultMediaSourceFactory.a(first as DefaultMediaSourceFactory?, second as Format?)

    override fun <V> compose(other: IOFunction<in V, out Any?>?): IOFunction<V, Any?> =
        d0_2.g(this, other)

    /**
     * This override, the two-argument createExtractors and the transcoding setter hand this
     * instance and their argument straight to helpers without touching first or second.
     */
    override fun setSubtitleParserFactory(factory: SubtitleParser.Factory?): ExtractorsFactory =
        c.c(this, factory)

    override fun <V> andThen(other: IOFunction<in Any?, out V>?): IOFunction<Any?, V> =
        d0_2.d(this, other)

    override fun compose(other: IOSupplier<out Any?>?): IOSupplier<Any?> =
        d0_2.i(this, other)

    override fun asFunction(): Function<Any?, Any?> =
        d0_2.e(this)

    /**
     * The argument order is reversed here: second, the user, is passed ahead of first, the pending
     * result. The instance must therefore be built with the result in first and the user in
     * second.
     */
    override fun onComplete(task: Task<Any?>) {
        FlutterFirebaseAuthUser.s(
            second as FirebaseUser?,
            first as GeneratedAndroidFirebaseAuth.Result?,
            task
        )
    }

    override fun createExtractors(uri: Uri?, headers: MutableMap<String, List<String>>?): Array<Extractor> =
        c.a(this, uri, headers)

    override fun <V> andThen(other: Function<in Any?, out V>?): IOFunction<Any?, V> =
        d0_2.c(this, other)

    override fun <V> compose(other: Function<in V, out Any?>?): IOFunction<V, Any?> =
        d0_2.f(this, other)

    /**
     * For a lazy value, first is the network config and second a string. Nothing is cached in this
     * class, so every get call runs the helper again.
     */
    override fun get(): Any? =
        AdRequest.d(first as NetworkConfig?, second as String?)

    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): ExtractorsFactory =
        c.b(this, enabled)

    /**
     * kind 1 routes to the linear parser. Any other value, for example 0 or 7, routes to the
     * wrapper parser. An argument that is not a ParseResult throws before either branch runs.
     */
    override fun accept(builder: Any?) {
        val parseResult = builder as ParseResult
        when (kind) {
            1 -> LinearParser.g(first as Linear.Builder?, second as List<*>?, parseResult)
            else -> WrapperParser.j(first as Wrapper.Builder?, second as List<*>?, parseResult)
        }
    }

    /**
     * Writes the log line first, then reports the save failure through the Flutter result in
     * second; first is not used. The cast on second has no ?, so second must be non-null. The
     * localized message may be null and is passed on unchanged.
     */
    override fun onFailure(exception: Exception) {
        LogHelper.log("[SaveGame] Failed with error ", exception.localizedMessage, "SaveGame")
        (second as MethodChannel.Result).error(
            ErrorCodes.toCode(ErrorCode.FailedToSaveGame),
            exception.localizedMessage,
            null
        )
    }

    /**
     * Called once per listener in the set, with the same stored event time and metadata each time.
     */
    override fun invoke(listener: Any?) {
        DefaultAnalyticsCollector.F(
            first as AnalyticsListener.EventTime?,
            second as MediaMetadata?,
            listener as AnalyticsListener?
        )
    }
}
