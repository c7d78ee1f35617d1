/*
 * Serves as one adapter for many callback interfaces. An instance holds a target and a kind
 * number, and each callback casts target and its arguments to the types it expects before
 * forwarding. Callbacks with more than one use branch on kind, so target must match the branch
 * that kind selects, or the call fails with a ClassCastException. Callbacks without a branch
 * ignore kind. Apart from the forwarded calls and the file and reader reads, nothing is kept or
 * changed between calls.
 */
package androidx.media3.common

import androidx.arch.core.util.Function
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.appsflyer.internal.AFa1uSDK
import com.appsflyer.internal.AFf1nSDK
import com.appsflyer.internal.AFf1oSDK
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.tasks.OnSuccessListener
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.video.vast.model.Tracking
import com.smaato.sdk.video.vast.tracking.VastEventTracker


import ads.flutter.FusionAdsPlugin
import ads.flutter.FusionChannelUtils

import io.reactivex.functions.Consumer as ValueConsumer

import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.util.Executable
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.pathprovider.Messages
import io.flutter.plugins.webviewflutter.PigeonApiClientCertRequest
import io.flutter.plugins.webviewflutter.PigeonApiPermissionRequest
import io.flutter.plugins.webviewflutter.PigeonApiWebChromeClient
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebView
import io.flutter.plugins.webviewflutter.PigeonApiWebViewClient

import java.io.File
import java.io.RandomAccessFile

import listeners.SuccessCallback

import locking.LockGuard

import org.apache.commons.io.FileUtils
import org.apache.commons.io.filefilter.MagicNumberFileFilter
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOIntSupplier
import org.apache.commons.io.function.IOPredicate
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.input.UncheckedBufferedReader
import org.json.JSONArray

import playerutil.ListenerCollection

import storage.StorageWorker

class c0_2(@JvmField val target: Any?, @JvmField val kind: Int) : ListenerSet.Event<Any?>, Function<Any?, Any?>, AFf1nSDK,
    LoginClient.OnCompletedListener, Predicate<Any?>, BasicMessageChannel.MessageHandler<Any?>, LazyValue<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>, Executable<Any?>, BasicMessageChannel.Reply<Any?>,
    LockGuard.Section<Any?>, OnSuccessListener<Any?>, IOSupplier<Any?>, IOFunction<Any?, Any?>, IOPredicate<Any?>,
    IOIntSupplier, com.lormetix.adn.J0.a_2.a_3, ListenerCollection.Event<Any?>, ValueConsumer<Any?> {
    /**
     * Ignores kind and passes the float straight to the target's a method.
     */
    override fun a(value: Float) {
        (target as com.lormetix.adn.g0.b_2).a(value)
    }
    /**
     * Target must be a one-argument Kotlin function; it is called with value and its result is
     * dropped.
     */
    override fun accept(value: Any?) {
        (target as (Any?) -> Unit).invoke(value)
    }

    override fun apply(input: Any?): Any? = when (kind) {
        // Kind 2 passes the JSON array, together with the ad held in target, to
        // AppLovinNativeAdImpl.x.
        2 -> AppLovinNativeAdImpl.x(target as AppLovinNativeAdImpl, input as JSONArray)
        // commons-io serves this magic-number check only as a private lambda of MagicNumberFileFilter.
        else -> throw UnsupportedOperationException("MagicNumberFileFilter check on " + (input as RandomAccessFile))
    }
    /**
     * Runs the worker's doWork on the calling thread and returns whatever it returns.
     */
    override fun execute(): Any? = (target as StorageWorker).doWork()

    /**
     * Kind 8 derives the value from the orientation in target. Other kinds read the file's
     * last-modified time from the file system on each call, so an IOException reaches the caller.
     */
    override fun get(): Any? = when (kind) {
        8 -> AdaptiveRenderingParamsKt.f(target as Rendering.Orientation)
        else -> FileUtils.lastModifiedFileTime(target as File)
    }
    /**
     * Reads one character from the reader, or -1 at the end of the stream.
     */
    override fun getAsInt(): Int = (target as UncheckedBufferedReader).read()
    /**
     * Kinds 0 and 9 send the captured player state to each listener, using androidx and
     * io.bidmachine types respectively. Kind 1 passes the event time first. Other kinds deliver
     * target as a cue list to the listener's onCues.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> SimpleBasePlayer.e0(target as SimpleBasePlayer.State, listener as Player.Listener)
            1 -> DefaultAnalyticsCollector.i0(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
            9 -> io.bidmachine.media3.common.SimpleBasePlayer.f(
                target as io.bidmachine.media3.common.SimpleBasePlayer.State,
                listener as io.bidmachine.media3.common.Player.Listener
            )
            else -> (listener as com.google.android.exoplayer2.t_2.c).onCues(target as List<Nothing>)
        }
    }
    /**
     * Ignores kind and passes the login result, together with the fragment in target, to
     * LoginFragment.c.
     */
    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.c(target as LoginFragment, result)
    }
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            // The message list carries the ad id at index 0 and a nullable type string at index 1.
            // The casts run before the try, so a mistyped message throws rather than replying with
            // an error.
            7 -> {
                val plugin = target as FusionAdsPlugin
                val args = message as List<*>
                val id = args[0] as Long
                val type = args[1] as String?
                val result: List<Any?> = try {
                    // Success replies with a one-element list holding the result of
                    // showRewardedAd; any throwable becomes an error reply instead.
                    listOf(plugin.showRewardedAd(id, type))
                } catch (throwable: Throwable) {
                    FusionChannelUtils.toErrorReply(throwable)
                }
                reply.reply(result)
            }
            // The remaining listed kinds hand message and reply to static handlers of the matching
            // host API; any kind not listed goes to the PigeonApiWebViewClient handler.
            11 -> `GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`.k(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi, message, reply
            )
            12 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.b(
                target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi, message, reply
            )
            13 -> io.flutter.plugins.pathprovider.a_2.g(target as Messages.PathProviderApi, message, reply)
            14 -> PigeonApiClientCertRequest.Companion.a(target as PigeonApiClientCertRequest, message, reply)
            15 -> PigeonApiPermissionRequest.Companion.b(target as PigeonApiPermissionRequest, message, reply)
            17 -> PigeonApiWebSettings.Companion.f(target as PigeonApiWebSettings, message, reply)
            18 -> PigeonApiWebView.Companion.u(target as PigeonApiWebView, message, reply)
            else -> PigeonApiWebViewClient.Companion.b(target as PigeonApiWebViewClient, message, reply)
        }
    }
    override fun onRemoteConfigUpdateFinished(update: AFf1oSDK) {
        AFa1uSDK.f(target as AFa1uSDK, update)
    }
    /**
     * Both branches hand result to the SuccessCallback in target, so kind does not change the
     * outcome.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            21 -> {
                (target as SuccessCallback).invoke(result)
            }
            else -> (target as SuccessCallback).invoke(result)
        }
    }
    /**
     * The reply value goes first and the function in target second to PigeonApiWebChromeClient.g.
     */
    override fun reply(value: Any?) {
        PigeonApiWebChromeClient.g(value, target as Function1<*, *>)
    }
    /**
     * Kind 5 asks the tracker in target about the tracking entry. Other kinds compare with ==,
     * which calls equals and is true when both values are null.
     */
    override fun test(value: Any?): Boolean = when (kind) {
        5 -> VastEventTracker.b(target as VastEventTracker, value as Tracking)
        else -> target == value
    }
    /**
     * Ignores kind and forwards value to the controller's i method.
     */
    override fun execute(value: Any?) {
        (target as io.bidmachine.rendering.internal.controller.b_2).i(value as io.bidmachine.rendering.internal.controller.e)
    }
}
