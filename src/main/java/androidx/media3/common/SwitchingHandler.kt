/*
 * Bundles many callback interfaces into one object holding target and kind: listener events, Task
 * listeners, Flutter message and method handlers, a Pigeon reply, and commons-io functions. Each
 * callback casts target to what it needs and forwards; callbacks shared by several uses switch on
 * kind, with an else branch for every unlisted kind. The andThen, compose and asFunction members
 * only call the IOFunction defaults, giving one implementation for each signature inherited from
 * several supertypes. The secondary constructor fixes kind at 29. Method-channel calls other than
 * notification-channel creation are answered later via the target's Handler.
 */
package androidx.media3.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import androidx.media3.common.util.ListenerSet
import merge.blocks.drop.number.puzzle.games.R
import auth.AuthListener
import callbacks.EventCallback
import channels.ChannelManager
import com.amazon.aps.ads.util.ApsMraidHandler
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.facebook.FacebookException
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.FeatureManager
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.ironsource.b7_2
import com.ironsource.j4_2
import com.vungle.ads.internal.platform.AndroidPlatform
import consumers.ValueConsumer
import app.image.ErrorCode
import app.image.ErrorMessages
import events.Listeners
import functions.Receiver
import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor
import io.bidmachine.media3.extractor.mp4.Track
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.imagepicker.Messages
import io.flutter.plugins.inapppurchase.InAppPurchaseApi
import io.flutter.plugins.webviewflutter.PigeonApiCookieManager
import io.flutter.plugins.webviewflutter.PigeonApiSslCertificate
import io.flutter.plugins.webviewflutter.PigeonApiWebChromeClient
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebView
import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier
import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.IOTriFunction
import org.apache.commons.io.input.UncheckedFilterInputStream
import playerstate.PlayerInfo
import stats.StatsListener
import sync.Guard
import tasks.PostedCall
import video.VideoInfo
import work.WorkRunner

/**
 * Shared callback object: each callback forwards to [target], and [kind] picks
 * the branch where one callback serves several uses.
 */
// IOFunction and IOTriFunction both define andThen(IOFunction) with other return types; the class
// keeps both default methods rather than overriding one of them.
@Suppress("CONFLICTING_OVERLOADS", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_INHERITANCE", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED")
class SwitchingHandler(val target: Any?, val kind: Int) :
    ListenerSet.Event<Any?>,
    FeatureManager.Callback,
    DaemonRequest.Callback,
    j4_2.d,
    OnSuccessListener<Any?>,
    MethodChannel.MethodCallHandler,
    DTBMRAIDCloseButtonListener,
    LazyValue<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    EventCallback,
    BasicMessageChannel.MessageHandler<Any?>,
    OnCompleteListener<Any?>,
    BasicMessageChannel.Reply<Any?>,
    Guard.Section,
    OnFailureListener,
    IOTriFunction<Any?, Any?, Any?, Any?>,
    IOFunction<Any?, Any?>,
    Receiver,
    Listeners.Event
{
    // The first argument is not kept; only the list is stored.
    constructor(snapshot: StatsListener.Snapshot?, items: List<*>?) : this(items, 29)

    // Ignores kind; target and event go to the static helper unchanged.
    override fun a(event: b7_2?) {
        com.ironsource.sdk.controller.v_2.a(target as com.ironsource.sdk.controller.v_2?, event)
    }
    override fun accept(value: Any?) { (target as ValueConsumer).invoke(value) }
    override fun andThen(consumer: Consumer<in Any?>): IOConsumer<Any?> = super<IOFunction>.andThen(consumer)
    // Kind 10 lets the extractor rewrite a track. Any other kind appends input to target as an
    // Appendable, so input must be a non-null Char. For example, appending 'x' to a StringBuilder
    // returns that same builder.
    override fun apply(input: Any?): Any? = when (kind) {
        10 -> (target as FragmentedMp4Extractor).modifyTrack(input as Track?)
        else -> (target as Appendable).append(input as Char)
    }
    override fun asFunction(): Function<Any?, Any?> = super<IOFunction>.asFunction()
    override fun <V> compose(function: Function<in V, out Any?>): IOFunction<V, Any?> = super<IOFunction>.compose(function)
    // Flushes the runner's queue and returns null, because this section produces no value; kind is
    // ignored.
    override fun execute(): Any? {
        (target as WorkRunner).queue.flush()
        return null
    }
    override fun get(): Any? = InternalAd.g(target as InternalAd?)
    // Kinds 0, 8 and 9 pass target and listener to static helpers from two player libraries and
    // the analytics collector. Kinds 27 and 28 call the listener directly with data taken from
    // target.
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> SimpleBasePlayer.h(target as SimpleBasePlayer.State?, listener as Player.Listener?)
            8 -> io.bidmachine.media3.common.SimpleBasePlayer.J(
                target as io.bidmachine.media3.common.SimpleBasePlayer.State?,
                listener as io.bidmachine.media3.common.Player.Listener?
            )
            9 -> DefaultAnalyticsCollector.V(target as AnalyticsListener.EventTime?, listener as AnalyticsListener?)
            // Kind 27 reads the state's value out of PlayerInfo before handing it over, so target
            // must be a non-null PlayerInfo.
            27 -> (listener as com.google.android.exoplayer2.t_2.c).w((target as PlayerInfo).state.value)
            28 -> (listener as com.google.android.exoplayer2.t_2.c).c(target as VideoInfo?)
            else -> listener as StatsListener
        }
    }
    // Ignores kind; the finished task and the Result go to a static core-plugin helper.
    override fun onComplete(task: Task<Any?>) {
        FlutterFirebaseCorePlugin.i(target as GeneratedAndroidFirebaseCore.Result<*>?, task)
    }
    override fun onCompleted(graphResponse: GraphResponse?) {
        ContextCreateDialog.b(target as ContextCreateDialog?, graphResponse)
    }
    // Reports the FailedToAuthenticate message together with the exception's own message. It falls
    // back to an empty string because Exception.message can be null.
    override fun onFailure(e: Exception) {
        (target as AuthListener).onError(
            ErrorMessages.messageFor(ErrorCode.FailedToAuthenticate),
            e.message ?: ""
        )
    }
    // Kinds 11, 12, 14 to 18 and 20 each route message and reply to one generated API helper.
    // Every other kind, including 13 and 19, falls to the web-view helper.
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            11 -> GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.b(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi?, message, reply
            )
            12 -> GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.d(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi?, message, reply
            )
            14 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.r(
                target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi?, message, reply
            )
            15 -> Messages.ImagePickerApi.b(target as Messages.ImagePickerApi?, message, reply)
            16 -> InAppPurchaseApi.e(target as InAppPurchaseApi?, message, reply)
            17 -> PigeonApiCookieManager.e(target as PigeonApiCookieManager?, message, reply)
            18 -> PigeonApiSslCertificate.a(target as PigeonApiSslCertificate?, message, reply)
            20 -> PigeonApiWebSettings.k(target as PigeonApiWebSettings?, message, reply)
            else -> PigeonApiWebView.a(target as PigeonApiWebView?, message, reply)
        }
    }
    // Only create_notification_channel is answered on the calling thread. is_cutout_screen,
    // get_observatory_uri and every unknown method are posted to the manager's Handler, so their
    // results arrive later from that handler's thread.
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val manager = target as ChannelManager
        val handler: Handler = manager.handler
        when (call.method) {
            "create_notification_channel" -> {
                val context: Context = manager.context
                val id = context.resources.getString(R.string.push_channel_default_id)
                // NotificationChannel exists only from API 26. On older versions creation is
                // skipped, but the call still answers.
                if (Build.VERSION.SDK_INT >= 26) {
                    val notificationManager = manager.notificationManager
                    // A channel is created only when the helper call with the manager and id
                    // returns null. Otherwise the existing state is left untouched.
                    if (androidx.browser.trusted.b_2.c(
                            notificationManager.value as NotificationManager,
                            id
                        ) == null
                    ) {
                        androidx.browser.trusted.b_2.p()
                        val channel: NotificationChannel = androidx.browser.trusted.b_2.e(
                            id,
                            context.getString(R.string.push_channel_name)
                        )
                        androidx.compose.ui.graphics.c0_2.g(
                            channel,
                            context.getString(R.string.push_channel_description)
                        )
                        androidx.browser.trusted.d.m(notificationManager.value as NotificationManager, channel)
                    }
                }
                // Answers true whether a channel was created, already present, or skipped on older
                // Android versions.
                result.success(true)
            }
            "is_cutout_screen" -> handler.post(androidx.media3.exoplayer.drm.k(11, manager, result))
            "get_observatory_uri" -> handler.post(androidx.room.ObjectRunnable(result, 12))
            else -> handler.post(PostedCall(12, result, call))
        }
    }
    override fun onSuccess(info: Any?) { AndroidPlatform.b(target as AndroidPlatform?, info as AppSetIdInfo?) }
    // The reply value is passed first and target, a Kotlin function, second.
    override fun reply(value: Any?) { PigeonApiWebChromeClient.d(value, target as Function1<*, *>?) }
    override fun useCustomButtonUpdated() { ApsMraidHandler.e(target as ApsMraidHandler?) }
    override fun andThen(consumer: IOConsumer<in Any?>): IOConsumer<Any?> = super<IOFunction>.andThen(consumer)
    // Reads up to length bytes into buffer starting at offset. It returns the count read, or -1 at
    // end of stream. All three arguments must be non-null values of the cast types.
    override fun apply(buffer: Any?, offset: Any?, length: Any?): Any? =
        (target as UncheckedFilterInputStream).read(buffer as ByteArray, offset as Int, length as Int)
    override fun <V> compose(function: IOFunction<in V, out Any?>): IOFunction<V, Any?> = super<IOFunction>.compose(function)
    // Ignores kind; target is treated as a String and passed along with the success flag.
    override fun onCompleted(success: Boolean) { FacebookException.a(target as String?, success) }
    // These overloads, like the other re-declared defaults, only forward to IOFunction and add no
    // behaviour of their own.
    override fun <V> andThen(function: Function<in Any?, out V>): IOFunction<Any?, V> =
        super<IOFunction>.andThen(function)
    override fun compose(supplier: Supplier<out Any?>): IOSupplier<Any?> =
        super<IOFunction>.compose(supplier)
    override fun compose(supplier: IOSupplier<out Any?>): IOSupplier<Any?> =
        super<IOFunction>.compose(supplier)
}
