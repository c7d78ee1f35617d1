/*
 * Routes one captured object, target, through whichever callback interface a caller registers this
 * adapter under. Each override casts target, and usually the incoming argument, to the type its
 * path expects, then hands both to a helper or to target itself. Methods that switch on kind pick
 * a branch by that number, and any kind not listed falls through to the else branch; methods
 * without a when ignore kind entirely. Only target and kind are stored, so one instance can serve
 * several interfaces at once. A target or argument of the wrong type makes the cast throw
 * ClassCastException when the callback runs, not at construction.
 */
package app.bridge

import android.content.Context
import android.util.Log
import androidx.arch.core.util.Function
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import appcore.AppInstance
import com.lormetix.adn.k.A
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.applovin.impl.v4_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.vungle.ads.internal.ui.view.AdVideoView
import com.vungle.ads.internal.ui.view.VideoContentView
import components.ComponentContainer
import components.ComponentFactory
import components.Qualified
import crashlytics.CrashlyticsLogger
import filters.ValueFilter
import handlers.ValueHandler
import heartbeat.HeartBeatController
import heartbeat.HeartBeatListener
import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.media3.datasource.cache.CacheWriter
import io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader
import io.bidmachine.util.Executable
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin
import io.flutter.plugins.firebase.auth.FlutterFirebaseTotpMultiFactor
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.firebaseremoteconfig.FirebaseRemoteConfigPlugin
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.urllauncher.Messages
import io.flutter.plugins.webviewflutter.PigeonApiCookieManager
import io.flutter.plugins.webviewflutter.PigeonApiSslCertificate
import io.flutter.plugins.webviewflutter.PigeonApiWebChromeClient
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebView
import listeners.ListenerRegistry
import messaging.MessagingErrors
import messaging.MessagingHostApi
import platform.UserAgentSource
import playback.PlaybackState
import reactive.ValueConsumer
import reactive.ValueFunction
import results.ResultHandler
import java.util.concurrent.Executor

/**
 * Shared callback object: [kind] selects which behaviour applies to the captured [target].
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(
    val target: Any?,
    val kind: Int,
) : Continuation<Any?, Any?>,
    ListenerSet.Event<Any>,
    ApsAsyncUtil.ApsReturnRunnable<Any?>,
    Function<Any?, Any?>,
    AdVideoView.VideoTransformCallback,
    ComponentFactory<Any?>,
    BasicMessageChannel.MessageHandler<Any?>,
    LazyValue<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any>,
    CacheWriter.ProgressListener,
    Executable<Any?>,
    OnCompleteListener<Any?>,
    BasicMessageChannel.Reply<Any?>,
    OnSuccessListener<Any?>,
    ValueConsumer<Any?>,
    ListenerRegistry.Event<Any>,
    com.lormetix.adn.d.p.a_2<Any?>,
    ValueFunction<Any?, Any?> {

    /**
     * Ignores kind; casts target to A and value to the y_2.c type, then passes both to n_2.j.
     */
    override fun a(value: Any?) {
        com.lormetix.adn.k.n_2.j(target as A, value as com.lormetix.adn.a.y_2.c)
    }

    /**
     * Kind 23 hands value unchanged to a ValueHandler target; every other kind expects a Boolean
     * value, so any other value type throws at the cast.
     */
    override fun accept(value: Any?) {
        when (kind) {
            23 -> (target as ValueHandler).invoke(value)
            else -> (target as guru.core.analytics.impl.a_2.e).invoke(value as Boolean)
        }
    }

    /**
     * Kind 3 returns the helper result for target and a v4_2 value; any other kind treats target
     * as a ValueFilter and returns what it produces for value.
     */
    override fun apply(value: Any?): Any? = when (kind) {
        3 -> com.applovin.impl.sdk.ad.b_2.v(target as com.applovin.impl.sdk.ad.b_2, value as v4_2)
        else -> (target as ValueFilter).invoke(value)
    }

    /**
     * Ignores kind and forwards target and value to the rendering controller helper; nothing is
     * returned.
     */
    override fun execute(value: Any?) {
        io.bidmachine.rendering.internal.controller.b_2.n(
            target as io.bidmachine.rendering.internal.controller.b_2,
            value as io.bidmachine.rendering.internal.controller.e
        )
    }

    /**
     * Each call goes through InternalAd.h on target again; this adapter caches nothing.
     */
    override fun get(): Any? = InternalAd.h(target as InternalAd)

    /**
     * Runs once per listener in a listener set. Kinds 1 and 8 pass the captured player State to
     * the matching media3 helper; any other kind reads status from a PlaybackState target and
     * reports it to the exoplayer2 listener's b method.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            1 -> SimpleBasePlayer.b(target as SimpleBasePlayer.State, listener as Player.Listener)
            8 -> io.bidmachine.media3.common.SimpleBasePlayer.i(
                target as io.bidmachine.media3.common.SimpleBasePlayer.State,
                listener as io.bidmachine.media3.common.Player.Listener
            )
            else -> (listener as com.google.android.exoplayer2.t_2.c).b((target as PlaybackState).status)
        }
    }

    /**
     * Kind 11 completes a void auth result, kind 12 a typed auth result, and every other kind a
     * MethodChannel result, each from the finished task.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            11 -> FlutterFirebaseAuthPlugin.n(target as GeneratedAndroidFirebaseAuth.VoidResult, task)
            12 -> FlutterFirebaseTotpMultiFactor.a(target as GeneratedAndroidFirebaseAuth.Result<*>, task)
            else -> FirebaseRemoteConfigPlugin.b(target as MethodChannel.Result, task)
        }
    }

    /**
     * Decodes an incoming channel message for the host API chosen by kind and sends its answer
     * back through reply.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            6 -> {
                val api = target as MessagingHostApi
                // Positional arguments are a Long, a String and a Long. A shorter list or a wrong
                // element type throws here, before the try, so no reply is sent.
                val args = message as List<Any?>
                val first = args[0] as Long
                val text = args[1] as String
                val second = args[2] as Long
                val wrapped: List<Any?> = try {
                    // The two Longs go first and the String last, so [7L, "hi", 9L] becomes
                    // handle(7, 9, "hi"); success replies with the one-element list [null].
                    api.handle(first, second, text)
                    listOf(null)
                } catch (exception: Throwable) {
                    // Any Throwable from handle, Errors included, is turned into the reply list
                    // instead of propagating to the channel.
                    MessagingErrors.wrapError(exception)
                }
                reply.reply(wrapped)
            }
            // From here on each kind leaves decoding and replying entirely to the generated helper
            // for its API; unlisted kinds such as 14 or 19 reach the PigeonApiWebView branch.
            13 -> GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.o(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi,
                message,
                reply
            )
            15 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.n(
                target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi,
                message,
                reply
            )
            16 -> io.flutter.plugins.urllauncher.a_2.f(target as Messages.UrlLauncherApi, message, reply)
            17 -> PigeonApiCookieManager.Companion.a(target as PigeonApiCookieManager, message, reply)
            18 -> PigeonApiSslCertificate.Companion.d(target as PigeonApiSslCertificate, message, reply)
            20 -> PigeonApiWebSettings.Companion.q(target as PigeonApiWebSettings, message, reply)
            else -> PigeonApiWebView.Companion.p(target as PigeonApiWebView, message, reply)
        }
    }

    /**
     * Forwards the cache progress counts unchanged to the downloader helper together with target;
     * kind is ignored.
     */
    override fun onProgress(
        contentLength: Long,
        bytesCached: Long,
        newBytesCached: Long
    ) {
        ProgressiveDownloader.a(
            target as ProgressiveDownloader,
            contentLength,
            bytesCached,
            newBytesCached
        )
    }

    /**
     * Ignores kind; passes the task result, which may be null, to target's invoke.
     */
    override fun onSuccess(result: Any?) {
        (target as ResultHandler).invoke(result)
    }

    /**
     * Passes the new scale factors to the VideoContentView helper along with target.
     */
    override fun onVideoTransformed(scaleX: Float, scaleY: Float) {
        VideoContentView.b(target as VideoContentView, scaleX, scaleY)
    }

    /**
     * Receives a channel reply and hands it, together with target as a one-argument function, to
     * the web chrome client helper.
     */
    override fun reply(reply: Any?) {
        PigeonApiWebChromeClient.f(reply, target as Function1<Any?, Unit>)
    }

    /**
     * Target reaches ApsAsyncUtil.e without a cast, so this path accepts any object type.
     */
    override fun run(): Any? = ApsAsyncUtil.e(target)

    /**
     * Ignores kind. Turns a finished report-enqueue task into a Boolean: true after success,
     * whether or not the file could be deleted, and false after failure. The task's exception is
     * only logged, never rethrown, so a failed task still yields a normal false result to the next
     * continuation.
     */
    override fun then(task: Task<Any?>): Any? {
        val sent: Boolean
        if (task.isSuccessful) {
            // On success the result must be a ReportWithSessionId; it supplies the session id for
            // the log and the file to remove.
            val result = task.result as ReportWithSessionId
            val logger = CrashlyticsLogger.instance
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId)
            val file = result.reportFile
            // A failed delete only logs a warning; sent still becomes true because the report was
            // already enqueued.
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.path)
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.path, null)
            }
            sent = true
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.exception
            )
            sent = false
        }
        return sent
    }

    /**
     * Ignores kind, so target must be a Qualified<Executor>. Builds a HeartBeatController from the
     * container: the Context, the app instance's persistence key, every registered
     * HeartBeatListener, a provider for UserAgentSource, and the Executor registered under that
     * qualifier.
     */
    override fun create(container: ComponentContainer): Any? = HeartBeatController(
        container.get(Context::class.java),
        container.get(AppInstance::class.java).persistenceKey,
        container.getAll(HeartBeatListener::class.java),
        container.getProvider(UserAgentSource::class.java),
        container.getQualified(target as Qualified<Executor>) as Executor
    )
}
