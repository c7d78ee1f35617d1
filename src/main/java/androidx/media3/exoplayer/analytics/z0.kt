/*
 * Bundles several single-method callbacks into one object that holds two captured values, c_3 and
 * d_3, whose meaning depends on which interface the caller invokes. Each override casts the
 * captures to the types that callback needs and forwards them, with any argument the caller
 * supplies, to one static helper. The exceptions are then, which updates fetch metadata itself,
 * and onFailure, which reports through a Flutter result. A z0 must be built with captures that
 * match the interface it will be called through, or the cast throws ClassCastException at call
 * time.
 */
package androidx.media3.exoplayer.analytics

import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.ListenerSet

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.model.Companion
import com.smaato.sdk.video.vast.parser.CompanionParser
import com.smaato.sdk.video.vast.parser.ParseResult

import guru.core.consent.gdpr.ConsentManager
import guru.core.consent.gdpr.ConsentRequest

import com.lormetix.adn.ad.AdSession
import com.lormetix.adn.events.AdDispatcher
import com.lormetix.adn.events.AdEvent
import com.lormetix.adn.state.ResponseDispatcher

import io.bidmachine.AdRequest
import io.bidmachine.media3.common.text.CueGroup
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.MethodChannel

import java.util.Date

import app.image.ErrorCode
import app.image.ErrorMessages
import app.dispatch.ExtractorDispatcher

/**
 * Shared callback whose behaviour depends on the interface it is invoked through; [b] selects
 * the listener variant for [invoke].
 */
class z0(@JvmField val b: Int, @JvmField val c_3: Any?, @JvmField val d_3: Any?) :
    ListenerSet.Event<Any>,
    NonNullConsumer<Any>,
    LazyValue<Any>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any>,
    OnFailureListener,
    Continuation<Any?, Any?>,
    ResponseDispatcher.AdEventCallback,
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // Both captures are cast to nullable types, so null values reach handleConsentInfoUpdate
        // unchanged, while a capture of any other type throws.
        ConsentManager.handleConsentInfoUpdate(c_3 as ConsentManager?, d_3 as ConsentRequest?)
    }

    override fun onEvent(t: Any) {
        // The event t comes from the dispatcher and is forwarded with the captured listener and
        // session.
        AdDispatcher.notifyListener(
            c_3 as AdEvent.AdEventListener?,
            d_3 as AdSession?,
            t as AdEvent?,
        )
    }

    override fun accept(value: Any) {
        CompanionParser.j(
            c_3 as Companion.Builder?,
            d_3 as List<*>?,
            value as ParseResult<*>,
        )
    }

    override fun get(): Any = io.bidmachine.AdRequest.h(c_3 as AdRequest?, d_3 as LazyValue<*>?)

    override fun invoke(listener: Any) {
        // Only invoke reads b: 0 selects the first collector with TrackSelectionParameters in d_3,
        // and any other value, such as 1 or -5, selects the second collector with a CueGroup. The
        // listener is cast without a null check.
        when (b) {
            0 -> DefaultAnalyticsCollector.r(
                c_3 as AnalyticsListener.EventTime?,
                d_3 as TrackSelectionParameters?,
                listener as AnalyticsListener,
            )
            else -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.p(
                c_3 as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime?,
                d_3 as CueGroup?,
                listener as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener,
            )
        }
    }

    override fun onFailure(exception: Exception) {
        // The localized message may be null. The log call gets it as it is, while the channel
        // error falls back to an empty string.
        ExtractorDispatcher.logDebugMessage("[DeleteGame] Open failed with error ", exception.localizedMessage, "SaveGame")
        (d_3 as MethodChannel.Result).error(ErrorMessages.message(ErrorCode.FailedToDeleteSavedGame), exception.localizedMessage ?: "", null)
    }

    override fun then(task: Task<Any?>): Any? {
        val firebaseRemoteConfig = c_3 as com.google.firebase.remoteconfig.internal.c
        val fetchTime = d_3 as Date?

        val remoteConfigMetadataClient = firebaseRemoteConfig.h

        if (task.isSuccessful) {
            // Holding lock b keeps this edit from interleaving with other code that locks on the
            // same object.
            synchronized(remoteConfigMetadataClient.b) {
                val metadataClient = remoteConfigMetadataClient.a
                // fetchTime is unwrapped with !! only on this success path, so a null Date throws
                // NullPointerException here but never on failure.
                metadataClient.edit()
                    .putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime!!.time).apply()
            }
        } else {
            val finalTask = task.exception
            // A failed task that carries no exception, as a cancelled task does, leaves the
            // metadata untouched.
            if (finalTask != null) {
                if (finalTask is FirebaseRemoteConfigFetchThrottledException) {
                    remoteConfigMetadataClient.h()
                } else {
                    remoteConfigMetadataClient.g()
                }
            }
        }

        // Returning the same task lets the next continuation in the chain see the original result
        // or exception.
        return task
    }
}
