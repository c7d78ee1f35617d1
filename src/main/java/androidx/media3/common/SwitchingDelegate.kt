/*
 * Adapts one object to many callback interfaces from media, ad, Firebase, Flutter and commons-io
 * libraries, so the same instance can be handed to whichever API wants a listener, supplier,
 * function or message handler. Each callback casts target to the type its branch needs and
 * forwards to it, and callbacks shared by several uses switch on kind, with an else branch taking
 * every unlisted kind. Both fields are read-only, so one instance can be registered in several
 * places. A target of the wrong type is not caught when the object is built; the cast throws only
 * when that callback runs.
 */
package androidx.media3.common

import androidx.arch.core.util.Function
import androidx.media3.common.util.ListenerSet
import bridge.ErrorWrapper
import bridge.HostApi
import com.applovin.impl.sdk.c
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4_2
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.tradplus.ads.base.common.TPDataCenter
import com.tradplus.ads.base.common.TPDataManager
import events.Listeners
import android.util.Log
import core.PrefDelegate
import functions.Mapper
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin
import io.flutter.plugins.firebase.auth.FlutterFirebaseMultiFactor
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.pathprovider.Messages
import io.flutter.plugins.webviewflutter.PigeonApiClientCertRequest
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebViewClient
import java.io.File
import java.util.function.LongSupplier
import java.util.function.Supplier
import lists.ListProducer
import net.pubnative.lite.sdk.db.OnDatabaseResetListener
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs
import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity
import net.pubnative.lite.sdk.views.CloseableContainer
import org.apache.commons.io.FileUtils
import org.apache.commons.io.function.IOLongSupplier
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.input.CharSequenceInputStream
import playerevents.PlayerEvent
import snapshots.Snapshot
import storage.EventStore
import sync.Guard

/**
 * Shared callback object: each callback forwards to [target], and [kind] picks
 * the branch where one callback serves several uses.
 */
// IOSupplier and IOLongSupplier both define asSupplier() with other return types; the class keeps
// both default methods rather than overriding one of them.
@Suppress("CONFLICTING_OVERLOADS", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_INHERITANCE", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED")
class SwitchingDelegate(val target: Any?, val kind: Int) :
    ListenerSet.Event<Any?>, Function<Any?, Any?>, c.b_2,
    OnSuccessListener<Any?>,
    TPDataCenter.OnTPNetworkTypeListener,
    OnDatabaseResetListener,
    BasicMessageChannel.MessageHandler<Any?>,
    LazyValue<Any?>,
    OnCompleteListener<Any?>,
    Guard.Section,
    CloseableContainer.OnCloseListener,
    IOLongSupplier,
    IOSupplier<Any?>,
    Listeners.Event,
    Continuation<Any?, Any?>,
    Mapper,
    MethodChannel.MethodCallHandler
{
    // Passes target and value to the static helper unchanged; kind is not checked, so every
    // instance routes this callback the same way.
    override fun a(value: c.a_2?) {
        com.applovin.impl.sdk.d.b(target as com.applovin.impl.sdk.d?, value)
    }
    // Kinds 1 and 3 go to static helpers taking target and input. Any other kind treats target as
    // a ListProducer, and the cast of its output to List throws unless the producer returns a
    // non-null List.
    override fun apply(input: Any?): Any? = when (kind) {
        1 -> com.applovin.impl.sdk.ad.b_2.d(target as com.applovin.impl.sdk.ad.b_2?, input as v4_2?)
        3 -> AppLovinNativeAdImpl.v(target as c0_2?, input as v4_2?)
        else -> (target as ListProducer).invoke(input) as List<*>
    }
    // Ignores kind; target must be an EventStore or the cast throws.
    override fun execute(): Any? = (target as EventStore)._getDb()
    // Kinds 8 to 10 call static helpers with target as their only argument. Every other kind
    // expects a CharSequenceInputStream.Builder and returns the stream it builds.
    override fun get(): Any? = when (kind) {
        8 -> AdaptiveRenderingParamsKt.h(target as Rendering.Orientation?)
        9 -> VisibilityTrackerImpl.c(target as String?)
        10 -> VideoPlayerActivity.a(target as VideoPlayerActivity?)
        else -> (target as CharSequenceInputStream.Builder).get()
    }
    // FileUtils.sizeOf sums a directory's contents recursively and throws for a null or missing
    // file, so this supplier fails rather than reporting zero.
    override fun getAsLong(): Long = FileUtils.sizeOf(target as File?)
    // Delegates to IOSupplier's default, which runs get() above, so the kind-based branch there
    // decides the value.
    override fun getUnchecked(): Any? = super<IOSupplier>.getUnchecked()
    // Kind 0 passes the player state and listener to a static helper. Any other kind hands target,
    // cast as a PlayerEvent, to a method on the listener itself.
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> SimpleBasePlayer.S(target as SimpleBasePlayer.State?, listener as Player.Listener?)
            else -> (listener as com.google.android.exoplayer2.t_2.c).j(target as PlayerEvent?)
        }
    }
    override fun onClose() { (target as HyBidRewardedActivity).closeButtonClicked() }
    // Kind 11 is for tasks whose reply carries no value (VoidResult). Every other kind reports
    // through a generic Result.
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            11 -> FlutterFirebaseAuthPlugin.s(target as GeneratedAndroidFirebaseAuth.VoidResult?, task)
            else -> FlutterFirebaseMultiFactor.c(target as GeneratedAndroidFirebaseAuth.Result<*>?, task)
        }
    }
    override fun onDatabaseReset() { (target as SessionImpressionPrefs).nukePrefs() }
    // Kinds 13 to 17 hand message and reply to generated channel helpers. Every unlisted kind
    // falls to the web-view client helper.
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            // Kind 7 ignores the message and runs the host call. It replies with a one-element
            // list holding null on success, or with the list ErrorWrapper builds from the error.
            // Catching Throwable means even an Error becomes a reply instead of escaping the
            // channel.
            7 -> {
                val api = target as HostApi
                val list: List<*> = try {
                    api.call()
                    listOf(null)
                } catch (e: Throwable) {
                    ErrorWrapper.wrap(e)
                }
                reply.reply(list)
            }
            13 -> GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.l(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi?, message, reply
            )
            14 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.m(
                target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi?, message, reply
            )
            15 -> io.flutter.plugins.pathprovider.a_2.h(target as Messages.PathProviderApi?, message, reply)
            16 -> PigeonApiClientCertRequest.b(target as PigeonApiClientCertRequest?, message, reply)
            17 -> PigeonApiWebSettings.d(target as PigeonApiWebSettings?, message, reply)
            else -> PigeonApiWebViewClient.a(target as PigeonApiWebViewClient?, message, reply)
        }
    }
    // Every method call is answered with success(null). Only first_effective_frame_rendered also
    // notifies the activity listener, and when get() yields null that notification is skipped but
    // the reply is still sent.
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val channel = target as PrefDelegate
        Log.d("MainApp", "processMethodCall: " + call.method)
        try {
            if (call.method == "first_effective_frame_rendered") {
                channel.activityListener.get()?.onReady()
                result.success(null)
            } else {
                result.success(null)
            }
        } catch (throwable: Throwable) {
            // An exception thrown by onReady is reported with the code "error" and its message, so
            // the caller always gets exactly one answer.
            result.error("error", throwable.message, null)
        }
    }
    override fun onResult(networkType: Int) { TPDataManager.a(target as TPDataManager?, networkType) }
    // The result must be a CloudMessage or null; null leaves the method with nothing done.
    override fun onSuccess(message: Any?) {
        val cloudMessage = message as CloudMessage?
        @Suppress("UNUSED_VARIABLE")
        val store: com.google.firebase.messaging.f0_2? = FirebaseMessaging.m
        val firebaseMessaging = target as FirebaseMessaging
        if (cloudMessage != null) {
            com.google.firebase.messaging.t_2.b(cloudMessage.intent)
            // Chains a new kind-4 instance on the proxied notification task. Because this method
            // never checks kind, that instance handles the task's result with this same code,
            // casting it to CloudMessage.
            firebaseMessaging.d.c.proxiedNotificationData
                .addOnSuccessListener(firebaseMessaging.g, SwitchingDelegate(firebaseMessaging, 4))
        }
    }
    // Task.getResult throws if the task failed, so this step only works on a successful task.
    override fun then(task: Task<Any?>): Any? {
        val source = target as com.google.firebase.firestore.c
        val antiAGroup = task.result as Snapshot?
        val changed = antiAGroup != null && antiAGroup.hasChanges()
        return com.google.firebase.firestore.d(source.b, source.a, antiAGroup, true, changed)
    }
}
