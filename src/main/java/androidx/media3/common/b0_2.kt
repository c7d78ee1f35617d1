/*
 * Adapts one captured object to many callback interfaces at once. Each instance keeps a target and
 * a kind number, and every callback casts target and its arguments to the types that callback
 * expects, then forwards the call. Callbacks with more than one possible use branch on kind, so an
 * instance works only when kind matches both what target holds and the interface the caller uses.
 * A mismatch fails with a ClassCastException at the cast. Callbacks without a branch ignore kind,
 * and nothing is stored or changed after construction apart from what the forwarded calls do.
 */
package androidx.media3.common

import android.view.View

import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ListenerSet
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata

import app.guru.system.GuruActivity

import com.lormetix.adn.l.c
import com.applovin.impl.v4_2
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessaging

import ads.flutter.FusionAdsPlugin
import ads.flutter.FusionChannelUtils

import events.EventCallback

import io.reactivex.functions.Consumer as ValueConsumer

import handlers.ValueHandler

import io.bidmachine.Executable
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt
import io.bidmachine.media3.extractor.Extractor
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.media3.extractor.text.SubtitleParser
import io.bidmachine.media3.extractor.ts.TsExtractor
import io.bidmachine.nativead.view.NativeMediaView
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$MultiFactorUserHostApi$_CC`
import io.flutter.plugins.firebase.dynamiclinks.FlutterFirebaseDynamicLinksPlugin
import io.flutter.plugins.pathprovider.Messages
import io.flutter.plugins.webviewflutter.PigeonApiClientCertRequest
import io.flutter.plugins.webviewflutter.PigeonApiPermissionRequest
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebView

import java.util.HashSet

import launchargs.ApiUtils
import launchargs.ArgumentsServiceImpl

import launchextras.LaunchArguments

import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.input.UncheckedBufferedReader

import pipeline.StageOutput

// Kotlin cannot hold AsyncFunction.apply beside the plain apply (same parameter, other return type),
// so the future-returning one is apply_2.
@Suppress("CONFLICTING_OVERLOADS", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
class b0_2(@JvmField val target: Any?, @JvmField val kind: Int) : ListenerSet.Event<Any?>,
    BinarySearchSeeker.SeekTimestampConverter, Function<Any?, Any?>, OnSuccessListener<Any?>, EventCallback<Any?>,
    BasicMessageChannel.MessageHandler<Any?>, LazyValue<Any?>, io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    ExtractorsFactory, Executable<Any?>, io.bidmachine.util.Executable<Any?>, BasicMessageChannel.Reply<Any?>,
    IOFunction<Any?, Any?>, OnFailureListener, com.lormetix.adn.d.p.a_2<Any?>, ValueConsumer<Any?>,
    OnApplyWindowInsetsListener {
    /**
     * Kind 24 hands value to the target's own c method; every other kind passes target and value,
     * in that order, to the static c.d.
     */
    override fun a(value: Any?) {
        when (kind) {
            24 -> (target as com.lormetix.adn.k.n_2).c(value as com.lormetix.adn.a.y_2.c)
            else -> c.d(target as com.lormetix.adn.l.b_2.a_2, value as com.lormetix.adn.l.b_2)
        }
    }
    /**
     * Every kind forwards value to the target ValueHandler; kind is not consulted.
     */
    override fun accept(value: Any?) {
        (target as ValueHandler).invoke(value)
    }
    /**
     * Ignores kind: the target future and input go to SimpleBasePlayer.r, and the future it
     * returns is passed straight back to the caller.
     */
    fun apply_2(input: Any?): ListenableFuture<Any?> = SimpleBasePlayer.r(target as ListenableFuture<*>, input)
    override fun createExtractors(): Array<Extractor> = TsExtractor.b(target as SubtitleParser.Factory)
    /**
     * With kind 11 target is a HashSet, so adding a view already present leaves the set unchanged
     * and the boolean from add is dropped; other kinds hand target and value to the static p.
     */
    override fun execute(value: Any?) {
        when (kind) {
            11 -> (target as HashSet<NativeMediaView>).add(value as NativeMediaView)
            else -> io.bidmachine.rendering.internal.controller.b_2.p(
                target as io.bidmachine.rendering.internal.controller.b_2,
                value as io.bidmachine.rendering.internal.controller.e
            )
        }
    }
    /**
     * Ignores kind and derives the value from the event name held in target on every call.
     */
    override fun get(): Any? = AdaptiveRenderingParamsKt.c(target as Rendering.Phase.Event.EventName)
    override fun invoke(listener: Any?) {
        when (kind) {
            // The state is fixed at construction, so every listener the set notifies receives the
            // same state; kind 0 uses the androidx player types and any other kind the
            // io.bidmachine ones.
            0 -> SimpleBasePlayer.C(target as SimpleBasePlayer.State, listener as Player.Listener)
            else -> io.bidmachine.media3.common.SimpleBasePlayer.D(
                target as io.bidmachine.media3.common.SimpleBasePlayer.State,
                listener as io.bidmachine.media3.common.Player.Listener
            )
        }
    }
    /**
     * A visible status or navigation bar restarts a 1000 ms timer for focusCallback. The pending
     * post is removed first, so a burst of inset changes leaves one post rather than several. For
     * example, bars reported at 0 ms and again at 400 ms run the callback once, near 1400 ms. When
     * neither bar is visible, the pending post is only cancelled.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (insets.isVisible(WindowInsetsCompat.Type.statusBars()) || insets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
            ((target as GuruActivity).mainHandler).removeCallbacks(target.focusCallback)
            target.mainHandler.postDelayed(target.focusCallback, 1000)
        } else {
            (target as GuruActivity).mainHandler.removeCallbacks(target.focusCallback)
        }
        // Passing the insets on to ViewCompat keeps the view's default inset handling and returns
        // its result to the caller.
        return ViewCompat.onApplyWindowInsets(view, insets)
    }
    override fun onFailure(exception: Exception) {
        FlutterFirebaseDynamicLinksPlugin.f(target as FlutterFirebaseDynamicLinksPlugin, exception)
    }
    /**
     * Kinds 6 and 7 build their reply here. The other listed kinds hand message and reply to a
     * static handler of the matching host API, and any kind not listed goes to the
     * PigeonApiWebView handler.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            6 -> {
                val service = target as ArgumentsServiceImpl
                // The message is a list whose first element is the key to look up. These casts sit
                // outside the try, so a mistyped message throws instead of producing an error
                // reply.
                val key = (message as List<*>)[0] as String
                val result: List<Any?> = try {
                    val extras = service.bundleInterface.bundle
                    // The reply is a one-element list: null when there is no bundle or the key is
                    // absent, otherwise Bundle.getDouble, which yields 0.0 if the key maps to a
                    // non-double value.
                    listOf(if (extras != null && extras.containsKey(key)) extras.getDouble(key) else null)
                } catch (throwable: Throwable) {
                    // Any throwable becomes the error-details list, so a reply is still sent.
                    ApiUtils.errorDetails(throwable)
                }
                reply.reply(result)
            }
            7 -> {
                val plugin = target as FusionAdsPlugin
                val result: List<Any?> = try {
                    // Its return value is unused; if it throws, the catch turns that into an error
                    // reply.
                    plugin.requireActivity()
                    val sdk = plugin.fusionAdsSdk
                    // With no SDK yet, the answer is false rather than an error.
                    listOf(if (sdk != null) AppLovinSdkUtils.isTablet(sdk.context) else false)
                } catch (throwable: Throwable) {
                    FusionChannelUtils.toErrorReply(throwable)
                }
                reply.reply(result)
            }
            14 -> FirebaseAnalyticsHostApi.Companion.g(target as FirebaseAnalyticsHostApi, message, reply)
            15 -> `GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`.j(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi, message, reply
            )
            16 -> `GeneratedAndroidFirebaseAuth$MultiFactorUserHostApi$_CC`.f(
                target as GeneratedAndroidFirebaseAuth.MultiFactorUserHostApi, message, reply
            )
            17 -> io.flutter.plugins.pathprovider.a_2.f(target as Messages.PathProviderApi, message, reply)
            18 -> PigeonApiClientCertRequest.Companion.c(target as PigeonApiClientCertRequest, message, reply)
            19 -> PigeonApiPermissionRequest.Companion.a(target as PigeonApiPermissionRequest, message, reply)
            20 -> PigeonApiWebSettings.Companion.l(target as PigeonApiWebSettings, message, reply)
            else -> PigeonApiWebView.Companion.g(target as PigeonApiWebView, message, reply)
        }
    }
    override fun onSuccess(result: Any?) {
        // Result must be the k0_2 type. Its i method runs only when the target's f_3.b() returns
        // true; otherwise the success is ignored.
        val subscriber = result as com.google.firebase.messaging.k0_2
        if ((target as FirebaseMessaging).f_3.b()) {
            subscriber.i()
        }
    }
    override fun reply(reply: Any?) {
        KeyEventChannel.a(target as KeyEventChannel.EventResponseHandler, reply)
    }
    /**
     * Target positions are sample numbers from the FLAC stream metadata, so the binary search
     * compares samples rather than microseconds.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long = (target as FlacStreamMetadata).getSampleNumber(timeUs)
    /**
     * Kind 3 forwards to b_2.E. Kind 5 returns input unchanged after checking that it is a
     * StageOutput, throwing on null or any other type. Other kinds skip input characters on the
     * reader and return the count skipped.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        3 -> com.applovin.impl.sdk.ad.b_2.E(target as com.applovin.impl.sdk.ad.b_2, input as v4_2)
        5 -> input as StageOutput
        else -> (target as UncheckedBufferedReader).skip(input as Long)
    }
}
