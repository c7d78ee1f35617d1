/*
 * Implements one adapter object that stands in for many unrelated single-method callbacks: each
 * override casts the stored target to the type that callback needs and forwards the call, with its
 * arguments unchanged, to a static helper or a method of the target. Only invoke, onComplete and
 * onMessage read mode; every other override behaves the same whatever the mode. A mode value means
 * something only inside the method that switches on it. Each instance must therefore be built with
 * a target whose type matches the interface it is registered under, or the cast throws
 * ClassCastException when the callback first fires.
 */
package androidx.media3.common

import ads.flutter.FusionAdsPlugin
import ads.flutter.FusionChannelUtils
import android.app.Application
import android.net.Uri
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.c
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.TsExtractor
import callbacks.ResultCallback
import com.applovin.impl.v4_2
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.google.android.exoplayer2.h
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.ironsource.A
import com.ironsource.G
import com.ironsource.M2
import com.unity3d.services.core.webview.WebView
import io.reactivex.functions.Consumer as ValueConsumer
import io.bidmachine.Executable
import io.bidmachine.ads.networks.gam.GAMLoader
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin
import io.flutter.plugins.firebase.auth.FlutterFirebaseMultiFactor
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.urllauncher.Messages
import io.flutter.plugins.webviewflutter.PigeonApiCookieManager
import io.flutter.plugins.webviewflutter.PigeonApiSslCertificate
import io.flutter.plugins.webviewflutter.PigeonApiWebChromeClient
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebView
import listeners.ListenerRegistry
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.db.OnDatabaseResetListener
import org.apache.commons.io.function.IOIntSupplier
import org.apache.commons.io.input.UncheckedFilterInputStream
import playback.PlayerState2
import app.preferences.SaveErrorLogger
import session.MediaSessionHolder
import sessionstate.SessionState
import java.util.function.IntSupplier

/** Adapter shared by many callback interfaces; [mode] picks the call made on [target]. */
class i(@JvmField val target: Any, @JvmField val mode: Int) : ListenerSet.Event<Any?>, ExtractorsFactory, Function<Any?, Any?>, DaemonRequest.Callback, com.ironsource.C, OnApplyWindowInsetsListener, BasicMessageChannel.MessageHandler<Any?>, Executable<Any?>, LazyValue<Any?>, io.bidmachine.media3.common.util.ListenerSet.Event<Any?>, OnCompleteListener<Any?>, BasicMessageChannel.Reply<Any?>, OnSuccessListener<Any?>, OnDatabaseResetListener, IOIntSupplier, ValueConsumer<Any?>, ListenerRegistry.Event {

    /**
     * Keeps only the SessionState. Mode 29 matches none of the numbered branches in invoke, so
     * events reach its else branch, where the event argument must be the MediaSessionHolder that
     * handles the state.
     */
    constructor(owner: MediaSessionHolder.Owner, target: SessionState) : this(target, 29)

    /**
     * Forwards both arguments and the target, cast to M2, to the static M2.m and returns its
     * result as is.
     */
    override fun a(first: A, second: G): com.ironsource.z_2 {
        return M2.m(this.target as M2, first, second)
    }

    override fun accept(obj: Any?) {
        // The target must be a SaveErrorLogger and obj a Throwable; a null or non-Throwable obj
        // makes the cast throw before the logger runs.
        val callback = this.target as SaveErrorLogger
        callback.invoke(obj as Throwable)
    }

    /**
     * Forwards the target and obj, cast to v4_2, to the static b_2.f; mode is not consulted.
     */
    override fun apply(obj: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.f(this.target as com.applovin.impl.sdk.ad.b_2, obj as v4_2)
    }

    /**
     * Keeps the IOIntSupplier default, so the returned IntSupplier reads through getAsInt on this
     * same instance.
     */
    override fun asIntSupplier(): IntSupplier {
        return super.asIntSupplier()
    }

    override fun createExtractors(): Array<out Extractor> {
        return TsExtractor.b(this.target as SubtitleParser.Factory)
    }

    /**
     * Stores obj as the CPU vendor on the Device.Builder target; a null obj fails the String cast.
     */
    override fun execute(obj: Any?) {
        (this.target as Device.Builder).setCpuvendor(obj as String)
    }

    /**
     * Passes this adapter, not the target, to c.b, so the returned factory is derived from this
     * instance.
     */
    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): ExtractorsFactory {
        return c.b(this, enabled)
    }

    override fun get(): Any? {
        return GAMLoader.c(this.target as InternalGAMAd)
    }

    /**
     * Each call consumes one byte from the target stream; by the InputStream contract the value is
     * 0 to 255, or -1 at end of stream.
     */
    override fun getAsInt(): Int {
        return (this.target as UncheckedFilterInputStream).read()
    }

    override fun invoke(obj: Any?) {
        // Modes 0 and 1 serve media3 listener sets, 10 and 11 the bidmachine copies of those
        // types, and 27 and 28 exoplayer2 listeners. Any other value, such as 29 from the
        // secondary constructor, goes to MediaSessionHolder.handle, so an unlisted mode fails
        // there on the obj cast rather than being ignored.
        when (this.mode) {
            0 -> {
                SimpleBasePlayer.j(this.target as SimpleBasePlayer.State, obj as Player.Listener)
            }
            1 -> {
                DefaultAnalyticsCollector.z(this.target as AnalyticsListener.EventTime, obj as AnalyticsListener)
            }
            10 -> {
                io.bidmachine.media3.common.SimpleBasePlayer.e0(this.target as io.bidmachine.media3.common.SimpleBasePlayer.State, obj as io.bidmachine.media3.common.Player.Listener)
            }
            11 -> {
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.O(this.target as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime, obj as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)
            }
            // Reads playbackError from the PlayerState2 target when the event fires, so the
            // listener gets the value current at dispatch time.
            27 -> {
                (obj as com.google.android.exoplayer2.t_2.c).k((this.target as PlayerState2).playbackError)
            }
            28 -> {
                (obj as com.google.android.exoplayer2.t_2.c).q(this.target as h)
            }
            else -> {
                (obj as MediaSessionHolder).handle(this.target as SessionState)
            }
        }
    }

    override fun setSubtitleParserFactory(factory: SubtitleParser.Factory): ExtractorsFactory {
        return c.c(this, factory)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WebView.a(this.target as WebView, view, insets)
    }

    override fun onComplete(task: Task<Any?>) {
        // Mode 12 completes an auth Result and 13 a multi-factor VoidResult; any other mode treats
        // the target as a core VoidResult. The Task is passed on untouched, whether it succeeded
        // or failed.
        when (this.mode) {
            12 -> {
                FlutterFirebaseAuthPlugin.b(this.target as GeneratedAndroidFirebaseAuth.Result<Any?>, task)
            }
            13 -> {
                FlutterFirebaseMultiFactor.b(this.target as GeneratedAndroidFirebaseAuth.VoidResult, task)
            }
            else -> {
                FlutterFirebaseCorePlugin.b(this.target as GeneratedAndroidFirebaseCore.VoidResult, task)
            }
        }
    }

    override fun onCompleted(graphResponse: GraphResponse?) {
        // graphResponse may be null and is passed on as is.
        ContextChooseDialog.a(this.target as ContextChooseDialog, graphResponse)
    }

    override fun onDatabaseReset() {
        HyBid.c(this.target as Application)
    }

    override fun onMessage(obj: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Mode 7 is handled inline; 14, 16 to 19 and 21 go to generated host API helpers, and
        // every remaining mode, including 15 and 20, is routed to PigeonApiWebView.
        when (this.mode) {
            7 -> {
                val plugin = this.target as FusionAdsPlugin
                // The list and id casts sit outside the try, so an empty or malformed message
                // throws here and no reply is sent.
                val args = obj as List<Any?>
                val id = args[0] as Long
                // Example: message [42L] calls getAdInstance(42,
                // "loadInterstitialAd").loadInterstitialAd() and replies [result]; if either call
                // throws, the reply is the list from FusionChannelUtils.toErrorReply instead.
                val result: List<Any?> = try {
                    listOf(plugin.getAdInstance(id, "loadInterstitialAd").loadInterstitialAd())
                } catch (e: Throwable) {
                    FusionChannelUtils.toErrorReply(e)
                }
                // Reached on both the success and the error path, so a well-formed message gets
                // exactly one reply.
                reply.reply(result)
            }
            14 -> {
                GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.n(this.target as GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi, obj, reply)
            }
            16 -> {
                GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.q(this.target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi, obj, reply)
            }
            17 -> {
                io.flutter.plugins.urllauncher.a_2.e(this.target as Messages.UrlLauncherApi, obj, reply)
            }
            18 -> {
                PigeonApiCookieManager.Companion.d(this.target as PigeonApiCookieManager, obj, reply)
            }
            19 -> {
                PigeonApiSslCertificate.Companion.b(this.target as PigeonApiSslCertificate, obj, reply)
            }
            21 -> {
                PigeonApiWebSettings.Companion.a(this.target as PigeonApiWebSettings, obj, reply)
            }
            else -> {
                PigeonApiWebView.Companion.r(this.target as PigeonApiWebView, obj, reply)
            }
        }
    }

    override fun onSuccess(obj: Any?) {
        (this.target as ResultCallback).invoke(obj)
    }

    override fun reply(obj: Any?) {
        // Generic type arguments are erased, so this cast checks only that the target is a
        // Function1.
        PigeonApiWebChromeClient.k(obj, this.target as Function1<Any?, Unit>)
    }

    /**
     * Passes this adapter with the uri and map to c.a; no mode is involved.
     */
    override fun createExtractors(uri: Uri?, map: MutableMap<String, MutableList<String>>): Array<out Extractor> {
        return c.a(this, uri, map)
    }
}
