/*
 * Implements many unrelated callback interfaces in one class. Each method casts target to the type
 * its callback needs and forwards to it. Where one method name is shared by several interfaces
 * (get, execute, invoke, onFailure, onMessage, onComplete), kind picks the branch, and any kind
 * not tested falls into that method's last branch. A target of the wrong type only shows up as a
 * ClassCastException when the callback fires. The secondary constructor stores the size as target
 * with kind 24.
 */
package app.bridge2

import analytics.sdk.CronetToggleListener
import analytics.sdk.ListIgnoreFunction
import android.os.Bundle
import android.view.View
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import ads.flutter.FusionAdsPlugin
import ads.flutter.FusionChannelUtils
import app.image.ErrorCode
import app.image.ErrorMessages
import io.reactivex.functions.Consumer as Observer
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog
import com.google.android.exoplayer2.i
import com.google.android.exoplayer2.l
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.t_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import config.AnalyticsConfig
import cronet.CronetHolder
import extras.BundleHolder
import guru.ads.fusion.max.fullscreennative.CountdownCloseButton
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.core.analytics.impl.EventUploader
import io.bidmachine.BidMachine
import io.bidmachine.Executable
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$MultiFactorUserHostApi$_CC`
import io.flutter.plugins.pathprovider.Messages
import io.flutter.plugins.webviewflutter.PigeonApiView
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings
import io.flutter.plugins.webviewflutter.PigeonApiWebView
import io.flutter.util.ViewUtils
import java.util.function.Consumer
import java.util.function.IntConsumer
import java.util.function.Supplier
import launchargs.ApiUtils
import launchargs.ArgumentsServiceImpl
import log.Logger as Logger2
import media.MediaSize
import mediautil.ChannelMessages
import org.apache.commons.io.function.IOIntConsumer
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.input.UncheckedBufferedReader
import org.apache.commons.io.output.UncheckedFilterWriter
import playback.PlayerState2
import io.reactivex.SingleEmitter as Emitter
import io.reactivex.SingleOnSubscribe as OnSubscribe
import session.MediaSessionHolder
import util.ServerClock
import tracking.AnalyticsError
import tracking.AnalyticsTracker

// kind selects which wrapped callback this instance stands for
class DispatchingCallback(val target: Any?, val kind: Int) : CountdownCloseButton.CloseListener,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>, WebDialog.OnCompleteListener,
    BasicMessageChannel.MessageHandler<Any?>, MediaCodecUtil.e<Any?>, OnFailureListener, LazyValue<Any?>,
    Executable<Any?>, OnCompleteListener<Any?>, IOSupplier<Any?>, IOIntConsumer, ChannelMessages.ChannelListener,
    Observer<Any?>, OnSubscribe<Any?>, ViewUtils.ViewVisitor {

    /**
     * Keeps only size, as target, and fixes kind 24 so that invoke takes its MediaSessionHolder
     * branch; eventInfo is not stored.
     */
    constructor(eventInfo: MediaSessionHolder.EventInfo, size: MediaSize) : this(size, 24)

    /**
     * Writes one character code to the target writer.
     */
    override fun accept(i1: Int) {
        (target as UncheckedFilterWriter).write(i1)
    }

    /**
     * These four only forward to the interface defaults and add no behaviour.
     */
    override fun andThen(consumer: IOIntConsumer): IOIntConsumer = super.andThen(consumer)

    override fun asConsumer(): Consumer<Int> = super.asConsumer()

    override fun asIntConsumer(): IntConsumer = super.asIntConsumer()

    override fun asSupplier(): Supplier<Any?> = super.asSupplier()

    @Suppress("UNCHECKED_CAST")
    override fun create(i1: Int, group: TrackGroup, iss: IntArray): List<Nothing> =
        DefaultTrackSelector.a(target as DefaultTrackSelector.Parameters?, i1, group, iss) as List<Nothing>

    /**
     * Kind 8 sets total memory on a Device builder and needs a Long; every other kind sets imwp on
     * an impression-data builder and needs a Float, or the cast throws.
     */
    override fun execute(o: Any?) {
        if (kind == 8) {
            (target as Device.Builder).setTotalmem(o as Long)
        } else {
            (target as ContextualData.ImpressionData.Builder).setImwp(o as Float)
        }
    }

    /**
     * Serves both LazyValue and IOSupplier. Kinds 7 and 10 compute a value through BidMachine or
     * AdaptiveRenderingParamsKt; any other kind reads one line from the target reader, which gives
     * null at end of stream.
     */
    override fun get(): Any? {
        if (kind == 7) {
            return BidMachine.f(target as String?)
        } else if (kind == 10) {
            return AdaptiveRenderingParamsKt.e(target as Rendering.CacheType?)
        }
        return (target as UncheckedBufferedReader).readLine()
    }

    /**
     * Returns 1 or 0 from codecInfo.c(format), and -1 when that query throws
     * DecoderQueryException, so a failing query scores below a plain non-match.
     */
    override fun getScore(o: Any?): Int {
        val format = target as l?
        val codecInfo = o as com.google.android.exoplayer2.mediacodec.d
        return try {
            if (codecInfo.c(format)) 1 else 0
        } catch (unused: MediaCodecUtil.DecoderQueryException) {
            -1
        }
    }

    override fun getUnchecked(): Any? = super.getUnchecked()

    /**
     * Kind 23 passes i.n of the held player state to the listener's onIsPlayingChanged. Every
     * other kind, including 24 from the secondary constructor, hands the held size to the holder's
     * onSizeChanged.
     */
    override fun invoke(o: Any?) {
        if (kind == 23) {
            (o as t_2.c).onIsPlayingChanged(i.n(target as PlayerState2?))
        } else {
            val holder = o as MediaSessionHolder
            val size = target as MediaSize?
            holder.onSizeChanged(size)
            // Only dereferences size; a null size throws here, after onSizeChanged has already
            // received it.
            size!!.dimension
        }
    }

    /**
     * Hands the dialog result bundle or the exception to the fragment's static helper.
     */
    override fun onComplete(bundle: Bundle?, e: FacebookException?) =
        FacebookDialogFragment.b(target as FacebookDialogFragment?, bundle, e)

    override fun onFailure(e: Exception) {
        // Kind 5 clears the Cronet interceptor, tells the toggle listener false, then reports
        // CRONET_INIT_FAIL with the exception message. Other kinds answer the pending Flutter
        // result with an error: code is the FailedToGetScore message, message is the localized
        // exception text.
        if (kind == 5) {
            CronetHolder.interceptor = null
            (target as CronetToggleListener).invoke(false)
            val trackerHolder = AnalyticsTracker.instanceHolder
            AnalyticsTracker.Companion.getInstance().reportError(AnalyticsError.CRONET_INIT_FAIL, e.message)
        } else {
            val message = ErrorMessages.messageFor(ErrorCode.FailedToGetScore)
            (target as MethodChannel.Result).error(message, e.localizedMessage, null)
        }
    }

    /**
     * Kinds 3 and 6 build a reply list here and send it at the end. All other kinds hand the
     * message and reply to a generated channel helper and return early, so the reply is not sent a
     * second time.
     */
    override fun onMessage(o: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val list: Any?
        if (kind == 3) {
            val service = target as ArgumentsServiceImpl?
            val key = (o as List<*>)[0] as String
            // The first message element is the key. The reply is a one-element list holding the
            // stored string, or null when the bundle is absent or lacks the key. Any throwable
            // becomes the error-details list instead.
            list = try {
                val values = service!!.bundleInterface.bundle
                listOf(if (values != null && values.containsKey(key)) values.getString(key) else null)
            } catch (th: Throwable) {
                ApiUtils.errorDetails(th)
            }
        } else if (kind == 6) {
            val plugin = target as FusionAdsPlugin
            val id = (o as List<*>)[0] as Long
            // The first message element is the engine id. An engine that is not ready is left
            // untouched, so the reply is [false]; a ready one is loaded and the reply is [true].
            // Throwables become an error reply.
            list = try {
                var loaded = false
                val engine = plugin.obtainMRecEngine(id, "loadMRecAd")
                if (engine.ready) {
                    engine.load()
                    loaded = true
                }
                listOf(loaded)
            } catch (th: Throwable) {
                FusionChannelUtils.toErrorReply(th)
            }
        } else if (kind == 13) {
            `GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`.g(target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi?, o, reply)
            return
        } else if (kind == 14) {
            `GeneratedAndroidFirebaseAuth$MultiFactorUserHostApi$_CC`.c(target as GeneratedAndroidFirebaseAuth.MultiFactorUserHostApi?, o, reply)
            return
        } else if (kind == 16) {
            io.flutter.plugins.pathprovider.a_2.c(target as Messages.PathProviderApi?, o, reply)
            return
        } else if (kind == 17) {
            PigeonApiView.Companion.c(target as PigeonApiView, o, reply)
            return
        } else if (kind == 18) {
            PigeonApiWebSettings.Companion.e(target as PigeonApiWebSettings, o, reply)
            return
        } else {
            PigeonApiWebView.Companion.k(target as PigeonApiWebView, o, reply)
            return
        }
        // Reached only by kinds 3 and 6.
        reply.reply(list)
    }

    /**
     * Visits the view with the class array held as target, through ViewUtils.b.
     */
    override fun run(view: View): Boolean = ViewUtils.b(target as Array<Class<*>>?, view)

    /**
     * Deletes stored analytics events older than maxBatchCount days before server time and emits
     * the delete result. Example: maxBatchCount 7 gives cutoff = now - 604800000.
     */
    override fun subscribe(emitter: Emitter<Any?>) {
        val uploader = target as EventUploader
        val now = ServerClock.shared.now()
        // 86400000 ms = one day
        val cutoff = now - (uploader.maxBatchCount * 86400000)
        Logger2.log("validateEvents $now $cutoff ${uploader.maxBatchCount}")
        val companion = GuruAnalyticsDatabase.Companion
        val database = GuruAnalyticsDatabase.instance
        val pair = database!!.eventDao().deleteEventsBefore(cutoff)
        // pair.first is the number of rows deleted; counters change and an event is reported only
        // when at least one row went.
        if ((pair.first as Number).toInt() > 0) {
            // Running total is the earlier settings count (0 if unset) plus this deletion, e.g. 12
            // + 5 = 17. It is stored back in settings and mirrored to AnalyticsConfig;
            // expiredEventCount grows by the same 5 on its own.
            val deleteCount = uploader.settings.eventCountDeleted ?: 0
            val total = (pair.first as Number).toInt() + deleteCount
            uploader.settings.eventCountDeleted = total
            AnalyticsConfig.deletedEventCount = total
            AnalyticsConfig.expiredEventCount = (pair.first as Number).toInt() + AnalyticsConfig.expiredEventCount
            val expired = Pair("expiredCount", pair.first)
            val map = mapOf(expired, Pair("allDeleteCount", uploader.settings.eventCountDeleted))
            val trackerHolder = AnalyticsTracker.instanceHolder
            AnalyticsTracker.Companion.getInstance().reportEvent(AnalyticsError.DELETE_EXPIRED, map)
        }
        // The pair is emitted even when nothing was deleted.
        emitter.onSuccess(pair)
    }

    override fun accept(o: Any?) {
        // The received list is ignored
        target as ListIgnoreFunction
        // Only the casts run, so a wrong target or a non-list argument throws ClassCastException.
        o as List<*>
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind 11 completes a value-returning auth Result from the task; every other kind
        // completes a VoidResult.
        if (kind == 11) {
            FlutterFirebaseAuthPlugin.g(target as GeneratedAndroidFirebaseAuth.Result<Any?>?, task)
        } else {
            FlutterFirebaseAuthUser.m(target as GeneratedAndroidFirebaseAuth.VoidResult?, task)
        }
    }
}
