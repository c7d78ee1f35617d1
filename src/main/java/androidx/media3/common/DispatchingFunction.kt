package androidx.media3.common

import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.util.ListenerSet
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.c
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.text.SubtitleParser

import ads.banner.BannerAdBase
import ads.flutter.FusionAdsPlugin
import ads.flutter.FusionChannelUtils
import ads.status.AdStatus

import com.lormetix.adn.events.EventHandler
import com.lormetix.adn.events.ImpressionEvent
import com.lormetix.adn.loader.AdLoader
import com.lormetix.adn.loader.AdLoaderCallbacks
import com.lormetix.adn.model.AdResponse
import com.lormetix.adn.model.AdSource
import com.lormetix.adn.state.ResponseDispatcher.AdEventCallback
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.widget.ProfilePictureView
import com.google.ads.mediation.amazon.AmazonBidSignalCollector
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.smaato.sdk.core.util.fi.Predicate

import failure.FailureHandler

import io.reactivex.functions.Consumer as ValueConsumer
import functions.ValueFunction

import guru.core.analytics.impl.AnalyticsWorker.AlwaysTrueMapper

import hooks.ExtractorHook

import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$FirebaseAuthUserHostApi$_CC`
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.plugins.firebase.core.`GeneratedAndroidFirebaseCore$FirebaseAppHostApi$_CC`
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.webviewflutter.PigeonApiSslError
import io.flutter.plugins.webviewflutter.PigeonApiWebChromeClient
import io.flutter.plugins.webviewflutter.PigeonApiWebView

import java.util.HashMap
import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier

import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSpliterator
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.IOTriFunction
import org.apache.commons.io.input.UncheckedFilterReader

import tasking.TaskFactory

/**
 * Forwards each callback to [target]; where a callback serves several uses, [kind] selects the handler.
 */
// IOFunction and IOTriFunction both define andThen(IOFunction) with other return types; the class
// keeps both default methods rather than overriding one of them.
@Suppress("CONFLICTING_OVERLOADS", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_INHERITANCE", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED")
class DispatchingFunction(@JvmField val target: Any?, @JvmField val kind: Int) :
    ListenerSet.Event<Any?>,
    ExtractorsFactory,
    ImageRequest.Callback,
    ActivityResultCallback<Any?>,
    Predicate<Any?>,
    ValueFunction,
    OnFailureListener,
    BasicMessageChannel.MessageHandler<Any?>,
    LazyValue<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    OnSuccessListener<Any?>,
    IOFunction<Any?, Any?>,
    IOTriFunction<Any?, Any?, Any?, Any?>,
    AdEventCallback,
    ValueConsumer<Any?>,
    ExtractorHook,
    AmazonBidSignalCollector.c {

    override fun onEvent(event: Any?) {
        // Kind 23 reports to an AdLoader target, and every other kind reports to an AdSource.
        when (kind) {
            23 -> AdLoaderCallbacks.onResultReceived(target as AdLoader, event as AdResponse.Result?)
            else -> AdLoaderCallbacks.Dispatcher.onResult(target as AdSource, event as AdResponse.Result?)
        }
    }

    override fun accept(value: Any?) {
        (target as (Any?) -> Unit).invoke(value)
    }

    override fun andThen(after: Consumer<in Any?>): IOConsumer<Any?> {
        return super<IOFunction>.andThen(after)
    }

    override fun apply(value: Any?): Any? {
        // Each kind expects a different target type, and a mismatched target fails the cast with
        // ClassCastException. Kind 21 returns whether tryAdvance consumed an element.
        return when (kind) {
            5 -> (target as TaskFactory).invoke(value) as Task<*>?
            21 -> (target as IOSpliterator<Any?>).tryAdvance(value as IOConsumer<Any?>?)
            // The mapper's own return value is dropped, so kind 25 always yields true.
            25 -> {
                val mapper = target as AlwaysTrueMapper
                mapper.invoke(value)
                true
            }
            else -> (target as EventHandler).handleImpression(value as ImpressionEvent?)
        }
    }

    override fun asFunction(): Function<Any?, Any?> {
        return super<IOFunction>.asFunction()
    }

    override fun <V> compose(before: Function<in V, out Any?>): IOFunction<V, Any?> {
        return super<IOFunction>.compose(before)
    }

    override fun createExtractors(): Array<Extractor> {
        return Mp4Extractor.b(target as SubtitleParser.Factory)
    }

    override fun experimentalSetTextTrackTranscodingEnabled(textTrackTranscodingEnabled: Boolean): ExtractorsFactory {
        return c.b(this, textTrackTranscodingEnabled)
    }

    override fun get(): Any? {
        // Kind 8 reads from a constraint anchor, and any other kind reads from an InternalGAMAd
        // target.
        return when (kind) {
            8 -> AdaptiveRenderingParams.l(target as Rendering.Phase.ViewComponent.Layout.Constraint.Anchor)
            else -> InternalGAMAd.g(target as InternalGAMAd)
        }
    }

    override fun invoke(listener: Any?) {
        // Kind 0 notifies through this package's player types, and any other kind uses the
        // io.bidmachine copies of the same types.
        when (kind) {
            0 -> SimpleBasePlayer.X(target as SimpleBasePlayer.State, listener as Player.Listener?)
            else -> io.bidmachine.media3.common.SimpleBasePlayer.Y(
                target as io.bidmachine.media3.common.SimpleBasePlayer.State,
                listener as io.bidmachine.media3.common.Player.Listener?
            )
        }
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult?
        val installer = (target as MraidActivity).g
        // A null result throws here, so installer.a() runs only for a non-null result.
        activityResult!!.resultCode
        installer.a()
    }

    override fun onCompleted(response: ImageResponse?) {
        ProfilePictureView.a(target as ProfilePictureView, response)
    }

    override fun onFailure(exception: Exception) {
        // Kind 6 answers a channel result with a fixed error code, and any other kind hands the
        // exception to a FailureHandler.
        when (kind) {
            6 -> {
                // A null message is replaced with the fallback text. The error therefore always
                // carries a non-null message, both as the error message and under the "message"
                // key of the details map.
                var message = exception.message
                if (message == null) {
                    message = "An unknown error has occurred."
                }
                val map = HashMap<String, Any?>()
                map["message"] = message
                (target as MethodChannel.Result).error("BUILD_SHORT_LINK_FAILED", message, map)
            }
            else -> (target as FailureHandler).invoke(exception)
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Kind 7 is handled inline, and kinds 11 to 17 pick a generated channel handler. Any other
        // kind goes to the WebView handler, whose type the target must match.
        when (kind) {
            7 -> {
                val plugin = target as FusionAdsPlugin
                // The first list element is the ad id and must be a Long. A non-list message or a
                // missing id throws before the try block, so that failure is not turned into an
                // error reply.
                val adId = (message as List<*>)[0] as Long
                // Any Throwable from the ad lookup or from reading its state becomes an error list
                // through wrapError. Either way, the reply below is sent once.
                val list: List<Any?> = try {
                    val ad: BannerAdBase = plugin.findAd(adId, "getStateFromBannerAd")
                    val state = ad.currentState()
                    // Only a Detailed state can supply a detail directly. Any other state, or a
                    // Detailed one with a null detail, falls back to a detail built from the
                    // label.
                    val detailed = if (state is AdStatus.Detailed) state else null
                    var detail = detailed?.detail
                    if (detail == null) {
                        val current = ad.currentState()
                        var label = current?.label()
                        // With no current state or no label, the detail reads "idle".
                        if (label == null) {
                            label = "idle"
                        }
                        detail = AdStatus.Detailed.Detail(label)
                    }
                    // A successful reply is a one-element list holding the detail's value.
                    listOf(detail.value)
                } catch (e: Throwable) {
                    FusionChannelUtils.wrapError(e)
                }
                reply.reply(list)
            }
            11 -> FirebaseAnalyticsHostApi.Companion.a(target as FirebaseAnalyticsHostApi, message, reply)
            12 -> `GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`.r(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi, message, reply
            )
            13 -> `GeneratedAndroidFirebaseAuth$FirebaseAuthUserHostApi$_CC`.j(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi, message, reply
            )
            14 -> `GeneratedAndroidFirebaseCore$FirebaseAppHostApi$_CC`.d(
                target as GeneratedAndroidFirebaseCore.FirebaseAppHostApi, message, reply
            )
            15 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.x(
                target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi, message, reply
            )
            16 -> PigeonApiSslError.Companion.b(target as PigeonApiSslError, message, reply)
            17 -> PigeonApiWebChromeClient.Companion.d(target as PigeonApiWebChromeClient, message, reply)
            else -> PigeonApiWebView.Companion.c(target as PigeonApiWebView, message, reply)
        }
    }

    override fun onSuccess(result: Any?) {
        (target as com.moloco.sdk.internal.http.a_2).invoke(result)
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): ExtractorsFactory {
        return c.c(this, subtitleParserFactory)
    }

    override fun test(value: Any?): Boolean {
        // This is a case-insensitive match against the target string. A null value never matches,
        // while a null target throws on the cast.
        return (target as String).equals(value as String?, ignoreCase = true)
    }

    override fun a(signals: String) {
        (target as SignalCallbacks).onSuccess(signals)
    }

    override fun andThen(after: IOConsumer<in Any?>): IOConsumer<Any?> {
        return super<IOFunction>.andThen(after)
    }

    override fun <V> compose(before: IOFunction<in V, out Any?>): IOFunction<V, Any?> {
        return super<IOFunction>.compose(before)
    }

    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return c.a(this, uri, responseHeaders)
    }

    override fun <V> andThen(after: Function<in Any?, out V>): IOFunction<Any?, V> {
        return super<IOFunction>.andThen(after)
    }

    override fun compose(before: Supplier<out Any?>): IOSupplier<Any?> {
        return super<IOFunction>.compose(before)
    }

    override fun compose(before: IOSupplier<out Any?>): IOSupplier<Any?> {
        return super<IOFunction>.compose(before)
    }

    /**
     * Offset and length must be non-null Int or the casts throw. The char buffer may be null and
     * is passed on as it is.
     */
    override fun apply(buffer: Any?, offset: Any?, length: Any?): Any? {
        val chars = buffer as CharArray?
        val offsetValue = offset as Int
        val lengthValue = length as Int
        return (target as UncheckedFilterReader).read(chars, offsetValue, lengthValue)
    }
}
