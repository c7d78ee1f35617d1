/*
 * Implements the same target-and-mode adapter as its sibling for another set of callbacks: each
 * override casts target to the type its callback needs and forwards the call. apply, get, invoke
 * and onMessage choose their branch from mode, and the numbers overlap. An instance with mode 7
 * reads an InternalGAMAd in get but falls to PigeonApiWebStorage in onMessage, so a mode is
 * meaningful only for the interface the instance is used through. The media3 and bidmachine
 * extractor methods read the same target, so each family succeeds only if the target is that
 * family's SubtitleParser.Factory.
 */
package androidx.media3.common

import android.net.Uri
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.c
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.SubtitleParser
import app.guru.system.NewGuruActivity
import com.applovin.impl.q2
import com.applovin.impl.v4_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.smaato.sdk.core.network.Request
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor
import functions.ValueMapper
import guru.core.consent.gdpr.ConsentRequest
import guru.core.consent.gdpr.GdprHelper
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.media3.extractor.mp4.Mp4Extractor
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManager
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManagerApi
import io.flutter.plugins.webviewflutter.PigeonApiSslCertificateDName
import io.flutter.plugins.webviewflutter.PigeonApiWebChromeClient
import io.flutter.plugins.webviewflutter.PigeonApiWebStorage
import listeners.ListenerRegistry
import net.pubnative.lite.sdk.api.RequestManager
import net.pubnative.lite.sdk.models.AdRequest
import net.pubnative.lite.sdk.models.AdRequestFactory
import org.apache.commons.io.FileUtils
import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOIterator
import org.apache.commons.io.function.IOLongSupplier
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.input.UncheckedFilterInputStream
import playback.PlayerState2
import analytics.sdk.ListSelector
import ads.pangle.SwitchCallback
import java.io.File
import java.io.OutputStream
import java.util.function.Consumer
import java.util.function.LongSupplier
import java.util.function.Supplier

// Kotlin cannot give one class both ExtractorsFactory types (same methods, other return types): the
// bidmachine factory methods below carry a _2 suffix; the IO suppliers keep their default asSupplier.
/** Adapter shared by many callback interfaces; [mode] picks the call made on [target]. */
@Suppress("CONFLICTING_OVERLOADS", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_INHERITANCE", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED")
class n_2(@JvmField val target: Any, @JvmField val mode: Int) : ListenerSet.Event<Any?>, ExtractorsFactory, Function<Any?, Any?>, Request.Body, ValueMapper, LazyValue<Any?>, BasicMessageChannel.MessageHandler<Any?>, OnSuccessListener<Any?>, AdRequestFactory.Callback, IOLongSupplier, IOSupplier<Any?>, IOFunction<Any?, Any?>, ListenerRegistry.Event, com.lormetix.adn.d.p.a_2<Any?>, OnApplyWindowInsetsListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    
    /**
     * Forwards the target and obj, cast to the types shown, to the static b_2.a; mode is ignored.
     */
    override fun a(obj: Any?) {
        com.lormetix.adn.k.n_2.b_2.a(this.target as com.lormetix.adn.c.b_2, obj as com.lormetix.adn.a.y_2.c)
    }

    /**
     * Uses the IOFunction default, so the returned consumer feeds the result of this instance's
     * apply, mode switch included, into the given consumer.
     */
    override fun andThen(consumer: IOConsumer<in Any?>): IOConsumer<Any?> {
        return super<IOFunction>.andThen(consumer)
    }

    override fun apply(obj: Any?): Any? {
        // Modes 3 and 4 route v4_2 values to applovin helpers, 6 expects a Task from the
        // ironsource target, and 20 reads into the given array. Every other mode treats the target
        // as a ListSelector that returns a List.
        return when (this.mode) {
            3 -> {
                q2.t(this.target as q2, obj as v4_2)
            }
            4 -> {
                com.applovin.impl.sdk.ad.b_2.F(this.target as com.applovin.impl.sdk.ad.b_2, obj as v4_2)
            }
            // The cast rejects a null or non-Task result with an exception rather than passing it
            // on.
            6 -> {
                (this.target as com.ironsource.sdk.controller.z_2).invoke(obj) as Task<*>
            }
            // Fills obj from index 0 and returns the count read, or -1 at end of stream, boxed as
            // the result; a 4-byte array yields at most 4.
            20 -> {
                (this.target as UncheckedFilterInputStream).read(obj as ByteArray)
            }
            else -> {
                (this.target as ListSelector).invoke(obj) as List<*>
            }
        }
    }

    /**
     * The IO functional adapters below use the interfaces' default methods on this, so each wrapper
     * keeps this instance's target and mode.
     */
    override fun asFunction(): java.util.function.Function<Any?, Any?> {
        return super<IOFunction>.asFunction()
    }

    override fun <V> compose(function: java.util.function.Function<in V, out Any?>): IOFunction<V, Any?> {
        return super<IOFunction>.compose(function)
    }

    override fun compose(supplier: Supplier<*>): IOSupplier<Any?> {
        return super<IOFunction>.compose(supplier)
    }

    /**
     * Needs a target that is a bidmachine SubtitleParser.Factory. On an instance built with the
     * media3 factory this cast throws, and createExtractors fails the other way round.
     */
    fun createExtractors_2(): Array<out io.bidmachine.media3.extractor.Extractor> {
        return Mp4Extractor.a(this.target as io.bidmachine.media3.extractor.text.SubtitleParser.Factory)
    }

    override fun createExtractors(): Array<out Extractor> {
        return FragmentedMp4Extractor.a(this.target as SubtitleParser.Factory)
    }

    /**
     * Passes this adapter to the bidmachine c.b, mirroring the media3 override below.
     */
    fun experimentalSetTextTrackTranscodingEnabled_2(enabled: Boolean): io.bidmachine.media3.extractor.ExtractorsFactory {
        return io.bidmachine.media3.extractor.c.b(this, enabled)
    }

    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): ExtractorsFactory {
        return c.b(this, enabled)
    }

    override fun get(): Any? {
        val next: Any
        val unchecked: IOIterator<*>
        try {
            // Mode 7 asks InternalGAMAd.f for the value. Every other mode advances the IOIterator
            // target by one element, so each get consumes an element.
            if (this.mode != 7) {
                unchecked = this.target as IOIterator<*>
                next = unchecked.next()
            } else {
                next = InternalGAMAd.f(this.target as InternalGAMAd)
            }
            return next
        } catch (th: Throwable) {
            throw th
        }
    }

    /**
     * Reads the file's last-modified time through FileUtils on every call, so the value follows
     * changes to the file.
     */
    override fun getAsLong(): Long {
        return FileUtils.lastModified(this.target as File)
    }

    /**
     * The IOSupplier default calls get and turns an IOException into UncheckedIOException.
     */
    override fun getUnchecked(): Any? {
        return super<IOSupplier>.getUnchecked()
    }

    override fun invoke(obj: Any?) {
        // Modes 0 and 1 serve media3 listener sets. Any other mode sends the target's current
        // playbackState, read when the event fires, to an exoplayer2 listener.
        when (this.mode) {
            0 -> {
                SimpleBasePlayer.v(this.target as SimpleBasePlayer.State, obj as Player.Listener)
            }
            1 -> {
                DefaultAnalyticsCollector.H(this.target as AnalyticsListener.EventTime, obj as AnalyticsListener)
            }
            else -> {
                (obj as com.google.android.exoplayer2.t_2.c).onPlaybackStateChanged((this.target as PlayerState2).playbackState)
            }
        }
    }

    override fun setSubtitleParserFactory(factory: SubtitleParser.Factory): ExtractorsFactory {
        return c.c(this, factory)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val flags = NewGuruActivity.DEFAULT_FLAGS
        val isVisible = insets.isVisible(WindowInsetsCompat.Type.statusBars())
        val mainHandler: NewGuruActivity = this.target as NewGuruActivity
        // If the status bar or the navigation bar is visible, any pending focusCallback is
        // cancelled and posted anew 1000 ms later. Repeated inset changes keep pushing it back: a
        // change at 0 ms schedules it for 1000 ms, and another at 400 ms moves it to 1400 ms.
        if (isVisible || insets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
            mainHandler.mainHandler.removeCallbacks(mainHandler.focusCallback)
            mainHandler.mainHandler.postDelayed(mainHandler.focusCallback, 1000L)
        } else {
            // With both bars hidden, the pending focusCallback is dropped so it does not run.
            mainHandler.mainHandler.removeCallbacks(mainHandler.focusCallback)
        }
        // Always hands the insets to the view's default handling and returns that result,
        // whichever branch ran.
        return ViewCompat.onApplyWindowInsets(view, insets)
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        GdprHelper.c(this.target as ConsentRequest, formError)
    }

    override fun onMessage(obj: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Modes 9 to 14 pick a generated host API or webkit helper. Every other mode, including 7
        // as used by get, goes to PigeonApiWebStorage.
        when (this.mode) {
            9 -> {
                GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.p(this.target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi, obj, reply)
            }
            10 -> {
                GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.c(this.target as GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi, obj, reply)
            }
            11 -> {
                GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.d(this.target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi, obj, reply)
            }
            12 -> {
                AndroidWebkitLibraryPigeonInstanceManagerApi.Companion.a(this.target as AndroidWebkitLibraryPigeonInstanceManager, obj, reply)
            }
            13 -> {
                PigeonApiSslCertificateDName.Companion.c(this.target as PigeonApiSslCertificateDName, obj, reply)
            }
            14 -> {
                PigeonApiWebChromeClient.Companion.f(this.target as PigeonApiWebChromeClient, obj, reply)
            }
            else -> {
                PigeonApiWebStorage.Companion.b(this.target as PigeonApiWebStorage, obj, reply)
            }
        }
    }

    override fun onRequestCreated(adRequest: AdRequest) {
        // Hands each created AdRequest, together with the target manager, to the static
        // RequestManager.a.
        RequestManager.a(this.target as RequestManager, adRequest)
    }

    /**
     * Passes the success value, possibly null, straight to the SwitchCallback target.
     */
    override fun onSuccess(obj: Any?) {
        (this.target as SwitchCallback).invoke(obj)
    }

    /**
     * Overloads by parameter type for the bidmachine factory family; like the media3 version, it
     * passes this adapter, not the target.
     */
    fun setSubtitleParserFactory(factory: io.bidmachine.media3.extractor.text.SubtitleParser.Factory): io.bidmachine.media3.extractor.ExtractorsFactory {
        return io.bidmachine.media3.extractor.c.c(this, factory)
    }

    /**
     * The target bytes form the body being written; outputStream may be null and is passed on to
     * LoggingInterceptor.a as is.
     */
    override fun writeTo(outputStream: OutputStream?) {
        LoggingInterceptor.a((this.target as ByteArray), outputStream)
    }

    /**
     * Each andThen and compose overload here defers to IOFunction's default, so the composed
     * function still runs this instance's apply.
     */
    override fun <V> andThen(function: IOFunction<in Any?, out V>): IOFunction<Any?, V> {
        return super<IOFunction>.andThen(function)
    }

    /**
     * Takes a plain java.util.function.Consumer but still returns an IOConsumer.
     */
    override fun andThen(consumer: Consumer<in Any?>): IOConsumer<Any?> {
        return super<IOFunction>.andThen(consumer)
    }

    override fun <V> compose(function: IOFunction<in V, out Any?>): IOFunction<V, Any?> {
        return super<IOFunction>.compose(function)
    }

    override fun compose(supplier: IOSupplier<*>): IOSupplier<Any?> {
        return super<IOFunction>.compose(supplier)
    }

    /**
     * Bidmachine counterpart of createExtractors(uri, map); passes this adapter and both arguments
     * to that package's c.a.
     */
    fun createExtractors_2(uri: Uri?, map: MutableMap<String, MutableList<String>>): Array<out io.bidmachine.media3.extractor.Extractor> {
        return io.bidmachine.media3.extractor.c.a(this, uri, map)
    }

    /**
     * Takes a plain java.util.function.Function and still returns an IOFunction.
     */
    override fun <V> andThen(function: java.util.function.Function<in Any?, out V>): IOFunction<Any?, V> {
        return super<IOFunction>.andThen(function)
    }

    override fun createExtractors(uri: Uri?, map: MutableMap<String, MutableList<String>>): Array<out Extractor> {
        return c.a(this, uri, map)
    }
}
