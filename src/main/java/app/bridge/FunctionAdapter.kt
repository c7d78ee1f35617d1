/*
 * Works like CallbackAdapter: a captured target plus a kind number, with each interface method
 * casting target to what its path needs and forwarding to it or to a helper. Where a method
 * switches on kind, unlisted kinds take the else branch; elsewhere kind plays no part. Some
 * overrides return a value built from target, such as a Firestore client, a completed Task or an
 * extractor array. Others only cause a side effect, such as counting down a latch or notifying
 * listeners.
 */
package app.bridge

import androidx.arch.core.util.Function
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import callbacks.ResultCallback
import com.lormetix.adn.a.B
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import com.ironsource.Y6
import com.ironsource.c7_2
import io.bidmachine.media3.common.MediaMetadata
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.extractor.Extractor
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor
import io.bidmachine.media3.extractor.text.SubtitleParser
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.imagepicker.Messages
import listeners.ListenerRegistry
import net.pubnative.lite.sdk.utils.browser.BrowserActivity
import org.apache.commons.io.function.IOBaseStream
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOIntSupplier
import org.apache.commons.io.function.IORunnable
import org.apache.commons.io.input.UncheckedFilterInputStream
import org.apache.tika.sax.SafeContentHandler
import playback.PlaybackState
import queue.Mapper
import queue.TaskQueue
import io.reactivex.functions.Consumer as ValueConsumer
import reactive.ValueFunction
import store.ComponentSupplier
import store.DatabaseDescriptor
import store.StoreClient
import java.util.concurrent.CountDownLatch

/**
 * Shared function object: [kind] selects which behaviour applies to the captured [target].
 */
@Suppress("UNCHECKED_CAST")
class FunctionAdapter(val target: Any?, val kind: Int) :
    Continuation<Any?, Any?>,
    CacheWriter.ProgressListener,
    com.lormetix.adn.s.c.h.a_2,
    com.applovin.impl.h3_2.a_2<Long?>,
    Function<Any?, Any?>,
    c7_2,
    ListenerSet.Event<Any>,
    ExtractorsFactory,
    BasicMessageChannel.MessageHandler<Any?>,
    OnSuccessListener<Any?>,
    BrowserActivity.WebViewCloseListener,
    IOFunction<Any?, Any?>,
    IOIntSupplier,
    ListenerRegistry.Event,
    SuccessContinuation<Any?, Any?>,
    com.lormetix.adn.d.p.a_2<Any?>,
    Mapper<Any?, Any?>,
    ValueFunction<Any?, Any?>,
    ValueConsumer<Any?> {

    /**
     * Ignores kind; target must be a boxed Long, which is passed with the nullable incoming Long
     * to j3_2.c, and that call's result is returned.
     */
    override fun a(value: Long?): Any? = com.applovin.impl.j3_2.c(target as Long, value)

    /**
     * Target must be a one-argument Kotlin function; whatever it returns is discarded.
     */
    override fun accept(value: Any?) {
        (target as (Any?) -> Unit).invoke(value)
    }

    /**
     * Returns a value chosen by kind. Kind 18 registers value as a close action and returns what
     * onClose returns. Kind 20 appends value, null included, and returns the result of append.
     */
    override fun apply(value: Any?): Any? = when (kind) {
        4 -> com.applovin.impl.sdk.ad.b_2.a(target as com.applovin.impl.sdk.ad.b_2, value as com.applovin.impl.v4_2)
        18 -> (target as IOBaseStream<*, *, *>).onClose(value as IORunnable)
        20 -> (target as Appendable).append(value as CharSequence?)
        // Kind 25 builds and returns a new StoreClient for the given task queue, assembled from
        // the Firestore instance's fields.
        25 -> {
            val firestore = target as FirebaseFirestore
            val queue = value as TaskQueue
            // Holding the lock in firestore.k while reading settings and building the client keeps
            // other code that synchronizes on that object from running in between.
            synchronized(firestore.k) {
                val settings = firestore.j
                // The descriptor combines two Firestore fields with the settings' a and b values;
                // the supplier comes from applying firestore.a to those same settings.
                val descriptor = DatabaseDescriptor(firestore.c_3, firestore.d, settings.a, settings.b)
                StoreClient(
                    firestore.b,
                    descriptor,
                    firestore.e,
                    firestore.f,
                    queue,
                    firestore.l,
                    firestore.a.apply(settings) as ComponentSupplier
                )
            }
        }
        // Kind 26 and every unlisted kind behave the same: call target as a one-argument function
        // and return its result.
        26 -> (target as (Any?) -> Any?).invoke(value)
        else -> (target as (Any?) -> Any?).invoke(value)
    }

    /**
     * Supplies the stream's available() count as the int result; kind is ignored.
     */
    override fun getAsInt(): Int = (target as UncheckedFilterInputStream).available()

    /**
     * Each call asks the FragmentedMp4Extractor helper for a new extractor array, using target as
     * the subtitle parser factory.
     */
    override fun createExtractors(): Array<Extractor> = FragmentedMp4Extractor.a(target as SubtitleParser.Factory)

    /**
     * Kinds 6 and 7 pass a State or MediaMetadata target to the player helper, and kind 8 passes
     * an analytics event time to the collector helper. Any other kind tells the exoplayer2
     * listener whether the PlaybackState target is loading.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            6 -> SimpleBasePlayer.T(target as SimpleBasePlayer.State, listener as Player.Listener)
            7 -> SimpleBasePlayer.g0(target as MediaMetadata, listener as Player.Listener)
            8 -> DefaultAnalyticsCollector.Z(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
            else -> (listener as com.google.android.exoplayer2.t_2.c)
                .onIsLoadingChanged((target as PlaybackState).isLoading)
        }
    }

    /**
     * Kinds 10 to 13 select the analytics, auth, auth user or Firestore host API helper; every
     * other kind goes to the image picker helper, and each helper decodes message and calls reply
     * itself.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            10 -> FirebaseAnalyticsHostApi.Companion.v(target as FirebaseAnalyticsHostApi, message, reply)
            11 -> GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.c(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi,
                message,
                reply
            )
            12 -> GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.f(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi,
                message,
                reply
            )
            13 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.t(
                target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi,
                message,
                reply
            )
            else -> Messages.ImagePickerApi.d(target as Messages.ImagePickerApi, message, reply)
        }
    }

    override fun onProgress(
        contentLength: Long,
        bytesCached: Long,
        newBytesCached: Long
    ) {
        // Passes the progress counts through unchanged along with target; kind is ignored.
        ProgressiveDownloader.a(target as ProgressiveDownloader, contentLength, bytesCached, newBytesCached)
    }

    /**
     * Kind 15 passes the result to the webview callback target; every other kind treats target as
     * a ResultCallback.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            15 -> (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.a_2).invoke(result)
            else -> (target as ResultCallback).invoke(result)
        }
    }

    /**
     * Forwards the close request to the helper for the captured BrowserActivity.
     */
    override fun onWebViewCloseRequested() {
        BrowserActivity.b(target as BrowserActivity)
    }

    /**
     * The task's outcome is never checked, so a failed or cancelled task also counts the latch
     * down and releases a waiter; the continuation's result is always null.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    /**
     * Not an interface override; start and length are forwarded unchanged to the handler, with no
     * range check here.
     */
    fun write(chars: CharArray, start: Int, length: Int) {
        (target as SafeContentHandler).characters(chars, start, length)
    }

    /**
     * Passes index, b and values through with target to the helper and returns its list.
     */
    override fun a(index: Int, b: B, values: IntArray): List<*> =
        com.lormetix.adn.s.c.a(target as com.lormetix.adn.s.c.d, index, b, values)

    /**
     * Discards result and returns an already completed Task holding target, so the next step in
     * the chain sees target instead of the previous value.
     */
    override fun then(result: Any?): Task<Any?> =
        Tasks.forResult<Any?>(target as com.google.firebase.remoteconfig.internal.c.a_2)

    /**
     * Forwards each event to the controller helper along with target.
     */
    override fun a(event: Y6) {
        com.ironsource.sdk.controller.v_2.d(target as com.ironsource.sdk.controller.v_2, event)
    }

    /**
     * Kind 24 and all other kinds differ only in the target and value types they cast to and in
     * the helper they call.
     */
    override fun a(value: Any?) {
        when (kind) {
            24 -> com.lormetix.adn.k.n_2.b_2.a(target as com.lormetix.adn.a.i, value as com.lormetix.adn.a.y_2.c)
            else -> com.lormetix.adn.l.c.a(target as com.lormetix.adn.l.b_2.a_2, value as com.lormetix.adn.l.b_2)
        }
    }
}
