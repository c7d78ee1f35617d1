/*
 * Adapts one object to many single-method callback interfaces: the constructor fixes a target and
 * an integer kind, and each callback casts the target to the type it needs and hands its arguments
 * over unchanged. The kind is read only by get and onMessage; every other callback ignores it, so
 * the creator must pair each instance with a target whose type matches the callback it will be
 * registered as. A mismatched target fails with a ClassCastException when the callback fires, not
 * at construction. Both fields are set once and never changed, so an instance carries no other
 * state between calls.
 */
package androidx.media3.common

import android.view.Display

import androidx.media3.common.util.ListenerSet

import com.lormetix.adn.events.EventHandler
import com.lormetix.adn.loader.AdLoader
import com.lormetix.adn.loader.AdLoaderCallbacks
import com.lormetix.adn.model.AdResponse
import com.lormetix.adn.state.AdProgress
import com.lormetix.adn.state.ResponseDispatcher.AdEventCallback
import com.lormetix.adn.timing.Ticker
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.remote.h

import db.LookupResponse

import app.image.ErrorCode
import app.image.ErrorMessages

import io.reactivex.functions.Consumer as ValueConsumer
import functions.ValueFunction

import guru.core.analytics.impl.AnalyticsWorker.ValidationLogger
import guru.core.consent.gdpr.ConsentRequest
import guru.core.consent.gdpr.GdprHelper

import callbacks.SuccessHandler

import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`
import io.flutter.plugins.firebase.auth.`GeneratedAndroidFirebaseAuth$FirebaseAuthUserHostApi$_CC`
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.plugins.firebase.core.`GeneratedAndroidFirebaseCore$FirebaseAppHostApi$_CC`
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManager
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManagerApi
import io.flutter.plugins.webviewflutter.PigeonApiDownloadListener
import io.flutter.plugins.webviewflutter.PigeonApiSslCertificateDName
import io.flutter.plugins.webviewflutter.PigeonApiWebChromeClient

import java.util.ArrayList
import java.util.function.Supplier

import logging.Logger

import mapping.ListMapper

import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.IOTriConsumer
import org.apache.commons.io.input.UncheckedFilterInputStream
import org.apache.commons.io.output.UncheckedFilterOutputStream

import scheduling.ContextRescheduler

import sync.Guard

import video.FrameTiming

/**
 * Forwards each callback to [target]; where a callback serves several uses, [kind] selects the handler.
 */
class DispatchingCallback2(@JvmField val target: Any?, @JvmField val kind: Int) :
    ListenerSet.IterationFinishedEvent<Any?>,
    Continuation<Any?, Any?>,
    LazyValue<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    BasicMessageChannel.MessageHandler<Any?>,
    Guard.Section,
    OnFailureListener,
    OnSuccessListener<Any?>,
    IOSupplier<Any?>,
    IOTriConsumer<Any?, Any?, Any?>,
    AdEventCallback,
    ValueConsumer<Any?>,
    ValueFunction,
    Ticker.Listener,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    /**
     * Time and progress reach the EventHandler unchanged, and no kind check applies, so any
     * instance registered as a Ticker.Listener must hold an EventHandler.
     */
    override fun onTick(time: Long, progress: AdProgress?) {
        (target as EventHandler).onTick(time, progress)
    }

    override fun accept(value: Any?) {
        (target as ValidationLogger).invoke(value)
    }

    /**
     * Returns the IOTriConsumer default composition, so the composed consumer runs accept below
     * first and then the given consumer.
     */
    override fun andThen(after: IOTriConsumer<in Any?, in Any?, in Any?>): IOTriConsumer<Any?, Any?, Any?> {
        return super.andThen(after)
    }

    /**
     * The mapper's result is cast to a nullable list: null passes through, while a non-list result
     * fails here rather than in the caller.
     */
    override fun apply(value: Any?): Any? {
        return (target as ListMapper).invoke(value) as List<*>?
    }

    /**
     * Uses the IOSupplier default wrapper, whose get delegates to the get method below, so kind
     * still chooses the source.
     */
    override fun asSupplier(): Supplier<Any?> {
        return super.asSupplier()
    }

    /**
     * No interface declares this method; it writes both vsync fields of the FrameTiming target,
     * and a null display leaves them holding the value set in the else branch, not stale numbers.
     */
    fun onDisplayQueried(display: Display?) {
        val timing = target as FrameTiming
        if (display != null) {
            // At a 60 Hz refresh rate, 1E09 / 60 ≈ 16,666,666.67, truncated to 16,666,666 ns; the
            // offset below is then 16,666,666 * 80 / 100 = 13,333,332 ns after integer division.
            timing.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            // The vsync offset is 80% of the vsync duration.
            timing.vsyncOffsetNs = timing.vsyncDurationNs * 80L / 100L
        } else {
            // With no display the refresh rate cannot be read, so a warning is logged before both
            // fields are set.
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Both fields get the same value, one above Long.MIN_VALUE, so readers can compare
            // either field against that one constant.
            timing.vsyncDurationNs = -9223372036854775807L
            timing.vsyncOffsetNs = -9223372036854775807L
        }
    }

    /**
     * Each active context from the store is scheduled once with the argument 1; an empty store
     * schedules nothing, and the method returns null in every case.
     */
    override fun execute(): Any? {
        val rescheduler = target as ContextRescheduler
        for (context in rescheduler.store.loadActiveContexts()) {
            rescheduler.scheduler.schedule(context, 1)
        }
        return null
    }

    /**
     * Kind 3 reads from the InternalGAMAd target; any other kind expects an
     * UncheckedFilterInputStream.Builder target and returns what its get produces.
     */
    override fun get(): Any? {
        return when (kind) {
            3 -> InternalGAMAd.e(target as InternalGAMAd)
            else -> (target as UncheckedFilterInputStream.Builder).get()
        }
    }

    /**
     * Uses the LazyValue default, which builds on get above, so the same kind routing applies.
     */
    override fun getUnchecked(): Any? {
        return super.getUnchecked()
    }

    /**
     * Routes the player state and listener to the bidmachine copy of SimpleBasePlayer, not the
     * androidx one used by the two-argument invoke below.
     */
    override fun invoke(listener: Any?) {
        io.bidmachine.media3.common.SimpleBasePlayer.p(
            target as io.bidmachine.media3.common.SimpleBasePlayer.State,
            listener as io.bidmachine.media3.common.Player.Listener?
        )
    }

    /**
     * The loaded form and the ConsentRequest target go to GdprHelper together, so the helper
     * learns which request the form belongs to.
     */
    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        GdprHelper.onConsentFormLoaded(target as ConsentRequest, form)
    }

    /**
     * The error code is always the one mapped from FailedToSendAchievement, whatever the
     * exception; its localized message may be null and the details argument is always null.
     */
    override fun onFailure(exception: Exception) {
        val code = ErrorMessages.codeOf(ErrorCode.FailedToSendAchievement)
        val localizedMessage = exception.localizedMessage
        (target as MethodChannel.Result).error(code, localizedMessage, null)
    }

    /**
     * Kinds 5 through 11 each pick a different generated host API handler; any other kind falls to
     * the PigeonApiWebChromeClient handler, and every handler gets the message and reply
     * unchanged.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            5 -> `GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC`.q(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi, message, reply
            )
            6 -> `GeneratedAndroidFirebaseAuth$FirebaseAuthUserHostApi$_CC`.h(
                target as GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi, message, reply
            )
            7 -> `GeneratedAndroidFirebaseCore$FirebaseAppHostApi$_CC`.b(
                target as GeneratedAndroidFirebaseCore.FirebaseAppHostApi, message, reply
            )
            8 -> GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi.v(
                target as GeneratedAndroidFirebaseFirestore.FirebaseFirestoreHostApi, message, reply
            )
            9 -> AndroidWebkitLibraryPigeonInstanceManagerApi.Companion
                .b(target as AndroidWebkitLibraryPigeonInstanceManager, message, reply)
            10 -> PigeonApiDownloadListener.Companion.a(target as PigeonApiDownloadListener, message, reply)
            11 -> PigeonApiSslCertificateDName.Companion.d(target as PigeonApiSslCertificateDName, message, reply)
            else -> PigeonApiWebChromeClient.Companion.a(target as PigeonApiWebChromeClient, message, reply)
        }
    }

    override fun onSuccess(result: Any?) {
        (target as SuccessHandler).invoke(result)
    }

    /**
     * As a task continuation, a failed input task makes this throw, which fails the task returned
     * by continueWith; a successful one yields a list built from the lookup result.
     */
    override fun then(task: Task<Any?>): Any? {
        val remote = target as com.google.firebase.firestore.remote.e
        // Every failure rethrows the task's exception; an UNAUTHENTICATED Firestore error first
        // triggers the two calls below.
        if (!task.isSuccessful) {
            if (task.exception is FirebaseFirestoreException
                && (task.exception as FirebaseFirestoreException).code
                == FirebaseFirestoreException.Code.UNAUTHENTICATED
            ) {
                val credentials = remote.c
                credentials.b.Q()
                credentials.c.P()
            }
            throw task.exception!!
        }
        // The read time is converted once and shared by every document, so all entries in the list
        // carry the same version.
        val result = task.result as LookupResponse
        val version = h.f(result.readTime())
        val count = result.documentCount()
        // The list is presized to the document count; a count of 0 returns an empty list.
        val list = ArrayList<Any?>(count)
        for (i in 0 until count) {
            list.add(h.d(result.document(i), version))
        }
        return list
    }

    /**
     * The event must be an AdResponse.Result or null, or the cast fails before AdLoaderCallbacks
     * is reached.
     */
    override fun onEvent(event: Any?) {
        AdLoaderCallbacks.onResult(target as AdLoader, event as AdResponse.Result?)
    }

    /**
     * Uses the androidx SimpleBasePlayer from this package, not the bidmachine copy that the
     * one-argument invoke uses.
     */
    override fun invoke(listener: Any?, flags: FlagSet) {
        SimpleBasePlayer.s(target as SimpleBasePlayer, listener as Player.Listener?, flags)
    }

    /**
     * Writes through the UncheckedFilterOutputStream target, which reports I/O errors as unchecked
     * exceptions; the boxed offset and length must be non-null Ints or the casts fail.
     */
    override fun accept(buffer: Any?, offset: Any?, length: Any?) {
        val bytes = buffer as ByteArray?
        val offsetValue = offset as Int
        val lengthValue = length as Int
        (target as UncheckedFilterOutputStream).write(bytes, offsetValue, lengthValue)
    }
}
