/*
 * Adapts one object to many single-method callback interfaces from player, ad, Firebase, Flutter
 * channel, window and I/O libraries. Each override casts the stored target to the type that
 * callback needs and forwards the arguments to it or to a static helper. Methods shared by several
 * interfaces (invoke, onMessage, onSuccess, onComplete for tasks) use kind to choose the branch.
 * The two fields are set once and never change. A target or kind that doesn't match the callback
 * fails only when the callback fires, as a ClassCastException.
 */
package androidx.media3.common

import ads.flutter.FusionAdsPlugin
import ads.flutter.FusionChannelUtils
import android.os.Bundle
import android.app.Activity
import android.util.Pair
import androidx.media3.common.util.ListenerSet
import androidx.window.embedding.SplitPairRule
import androidx.window.extensions.core.util.function.Predicate
import app.image.ErrorCode
import app.image.ErrorMessages
import callbacks.Callback
import com.lormetix.adn.delivery.dispatch.EventCallback
import com.lormetix.adn.delivery.pairing.PairCallback
import com.lormetix.adn.events.AdDispatcher
import com.lormetix.adn.events.AdEvent
import com.lormetix.adn.sink.AdSink
import com.applovin.impl.g4_2
import com.applovin.impl.p0_2
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ironsource.qe_2
import guru.core.analytics.impl.PollEventsCallback
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.EventChannel
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$MultiFactorUserHostApi$_CC`
import io.flutter.plugins.inapppurchase.InAppPurchaseApi
import io.flutter.plugins.pathprovider.Messages
import io.flutter.plugins.webviewflutter.PigeonApiAndroidMessage
import io.flutter.plugins.webviewflutter.PigeonApiHttpAuthHandler
import io.flutter.plugins.webviewflutter.PigeonApiView
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebView
import io.flutter.plugins.webviewflutter.PigeonApiWebViewClient
import io.reactivex.Flowable
import kotlin.jvm.internal.o0_2
import listeners.SuccessCallback
import mrec.MRecAdEngine
import org.apache.commons.io.function.IOIntConsumer
import org.apache.commons.io.input.UncheckedBufferedReader
import playback.PlayerState2

// Shared callback object; for callbacks with several uses, [kind] selects the behaviour.
class CallbackAdapter2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ListenerSet.Event<Any?>, Predicate<Any?>, Continuation<Any?, Any?>, g4_2.b_2,
    p0_2.c, WebDialog.OnCompleteListener, com.ironsource.mediationsdk.p.c,
    OnSuccessListener<Any?>, BasicMessageChannel.MessageHandler<Any?>, LazyValue<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>, OnCompleteListener<Any?>,
    BasicMessageChannel.Reply<Any?>, OnFailureListener, IOIntConsumer, io.reactivex.functions.Function<Any?, Any?>,
    EventCallback, Callback, PairCallback {

    /**
     * The status is passed through unchanged; only the target is cast.
     */
    override fun a(status: p0_2.b_2) {
        p0_2.c(this.target as p0_2, status)
    }

    /**
     * The int received becomes the read-ahead limit of the mark on the wrapped reader.
     */
    override fun accept(value: Int) {
        (this.target as UncheckedBufferedReader).mark(value)
    }

    /**
     * The input must be a Boolean and the callback's result a Flowable; anything else fails the
     * cast, which the Rx pipeline sees as an error from this function.
     */
    override fun apply(p0: Any): Any? {
        val target = this.target as PollEventsCallback
        return target.invoke(p0 as Boolean) as Flowable<*>
    }

    /**
     * The value is computed from the stored task name each time get runs, because this adapter
     * keeps no cache of its own.
     */
    override fun get(): Any? {
        return AdaptiveRenderingParamsKt.b(this.target as Rendering.Phase.Event.Task.TaskName)
    }

    /**
     * Kind 0 drives the media3 player, kind 10 the bidmachine copy of it, and any other kind sends
     * the target state's playback suppression reason to an exoplayer2 listener. For example, kind
     * 10 with a media3 listener fails the cast.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> SimpleBasePlayer.D(this.target as SimpleBasePlayer.State, listener as Player.Listener)
            10 -> io.bidmachine.media3.common.SimpleBasePlayer.M(
                this.target as io.bidmachine.media3.common.SimpleBasePlayer.State,
                listener as io.bidmachine.media3.common.Player.Listener
            )
            else -> (listener as com.google.android.exoplayer2.t_2.c)
                .onPlaybackSuppressionReasonChanged((this.target as PlayerState2).playbackSuppressionReason)
        }
    }

    /**
     * The bundle and the exception are forwarded as received, so the helper sees success, failure
     * or both.
     */
    override fun onComplete(bundle: Bundle?, facebookException: FacebookException?) {
        FacebookDialogFragment.c(this.target as FacebookDialogFragment, bundle, facebookException)
    }

    /**
     * The exception is ignored. Every failure sends the same authentication error code with an
     * empty message, and a null sink throws before anything is sent.
     */
    override fun onFailure(it: Exception) {
        val sink = this.target as EventChannel.EventSink?
        sink!!.error(ErrorMessages.codeOf(ErrorCode.FailedToAuthenticate), "", null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Kind 8 is handled here and kinds 13 to 20 each go to one generated handler. Any other
        // kind, including unlisted ones, falls through to the web view handler.
        when (kind) {
            8 -> {
                val api = this.target as FusionAdsPlugin
                // These casts run before the try, so a message that is not a list with a Long
                // first element throws here and no reply is sent.
                val args = message as List<Any?>
                val adId = args[0] as Long
                // Replies with the ad's current status, or the error wrapped for the channel.
                val result: List<Any?> = try {
                    val handler = api.requireAd(adId, "loadMRecAd")
                    // If the engine's state is not a StatusState, a status is built from the
                    // state's name, or from "idle" when there is no state. For example, a null
                    // state replies ["idle"].
                    val statusState = handler.currentState() as? MRecAdEngine.StatusState
                    val status = statusState?.status
                        ?: MRecAdEngine.StatusState.Status(handler.currentState()?.statusName() ?: "idle")
                    listOf(status.text)
                } catch (e: Throwable) {
                    // Any Throwable, including one from requireAd for an unknown id, is turned
                    // into an error reply, so the channel always gets an answer.
                    FusionChannelUtils.wrapError(e)
                }
                reply.reply(result)
            }
            13 -> `GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`.f(
                this.target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi, message, reply
            )
            14 -> `GeneratedAndroidFirebaseAuth$MultiFactorUserHostApi$_CC`.b(
                this.target as GeneratedAndroidFirebaseAuth.MultiFactorUserHostApi, message, reply
            )
            15 -> InAppPurchaseApi.Companion.l(this.target as InAppPurchaseApi, message, reply)
            16 -> io.flutter.plugins.pathprovider.a_2.b(this.target as Messages.PathProviderApi, message, reply)
            17 -> PigeonApiAndroidMessage.Companion.a(this.target as PigeonApiAndroidMessage, message, reply)
            18 -> PigeonApiHttpAuthHandler.Companion.a(this.target as PigeonApiHttpAuthHandler, message, reply)
            19 -> PigeonApiView.Companion.a(this.target as PigeonApiView, message, reply)
            20 -> PigeonApiWebSettings.Companion.j(this.target as PigeonApiWebSettings, message, reply)
            else -> PigeonApiWebView.Companion.h(this.target as PigeonApiWebView, message, reply)
        }
    }

    override fun onSuccess(result: Any?) {
        // Kind 7 sends the result to a SuccessCallback, and every other kind sends it to the k0_2
        // target.
        when (kind) {
            7 -> {
                val target = this.target as SuccessCallback
                target.invoke(result)
            }
            else -> (this.target as com.moloco.sdk.internal.publisher.k0_2).invoke(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun reply(reply: Any?) {
        // The target must be a one-argument function; the reply and that function are handed on
        // together.
        PigeonApiWebViewClient.o(reply, this.target as Function1<Any?, Unit>)
    }

    override fun test(o: Any?): Boolean {
        val pair = o as Pair<Activity, Activity>
        // The test passes if at least one filter matches the pair in first-then-second order. An
        // empty filter set always yields false.
        return (this.target as SplitPairRule).filters.any { it.matchesActivityPair(pair.first, pair.second) }
    }

    override fun then(task: Task<Any?>): Any? {
        (this.target as Runnable).run()
        return Tasks.forResult<Any?>(null)
    }

    override fun onEvent(event: Any?) {
        // The event must be an AdEvent or the cast fails before dispatch.
        AdDispatcher.dispatch(this.target as AdEvent.AdEventListener, event as AdEvent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        // Kind 11 completes a void result, and every other kind completes a typed result with the
        // same task.
        when (kind) {
            11 -> FlutterFirebaseAuthPlugin.j(this.target as GeneratedAndroidFirebaseAuth.VoidResult, task)
            else -> FlutterFirebaseAuthUser.t(this.target as GeneratedAndroidFirebaseAuth.Result<Any?>, task)
        }
    }

    override fun onPair(o1: Any?, o2: Any?) {
        // Both values must be non-null Ints, because a null or another type fails the cast before
        // the sink is updated.
        val first = o1 as Int
        val second = o2 as Int
        (this.target as AdSink).update(first, second)
    }

    override fun a(s: String?) {
        // The string, which may be null, is forwarded unchanged.
        qe_2.b(this.target as o0_2, s)
    }

    override fun a(z: Boolean, obj: Any?, obj2: Any?) {
        // The flag and both objects are forwarded unchanged with the cast target.
        g4_2.d(this.target as g4_2.a_2, z, obj, obj2)
    }
}
