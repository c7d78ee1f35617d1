/*
 * Implements many single-method callback interfaces in one class. Each method casts the stored
 * target and payload to the types its use expects and passes them on. For get and invoke, several
 * uses share the method name, so kind picks the branch. Most methods only forward to a static
 * helper. A few carry their own logic: choosing which video tracks fit the viewport, running an
 * LRU garbage collection pass over a local store, rebuilding a named query from a database row,
 * and reporting a failed saved-games fetch to a Flutter result. A cast throws ClassCastException
 * if an instance is called through an interface other than the one it was built for.
 */
package interop

import android.database.Cursor
import android.graphics.Point

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.common.collect.g_2
import com.google.common.collect.n_2
import com.google.firebase.Timestamp
import com.google.firebase.firestore.remote.h
import com.google.protobuf.InvalidProtocolBufferException
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.parser.CompanionParser
import com.smaato.sdk.video.vast.parser.ParseResult

import com.applovin.impl.privacy.cmp.a_2

import io.bidmachine.AdRequest
import io.bidmachine.BidMachineAd
import io.bidmachine.NetworkAdUnit
import io.bidmachine.ads.networks.gam.GAMLoader
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.audio.AudioSink
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.MethodChannel

import java.io.IOException

import app.image.ErrorCode
import app.image.ErrorMessages
import logging.logDebugMessage

import com.lormetix.adn.events.AdDispatcher
import com.lormetix.adn.events.AdEvent
import com.lormetix.adn.state.ResponseDispatcher

import util.Function
import util.Logger
import util.Supplier

import net.pubnative.lite.sdk.DeviceInfo
import net.pubnative.lite.sdk.HyBid

import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOTriFunction
import org.apache.commons.io.function.n1_2

import bundle.BundledQuery
import bundle.NamedQuery
import checks.Assert
import core.Query
import model.SnapshotVersion
import proto.BundledQueryProto

import persistence.DocumentSequenceConsumer
import persistence.LocalStore
import persistence.LruDelegate
import persistence.LruGarbageCollector
import persistence.TargetSequenceConsumer

import playback.PlaybackUtil
import scheduling.EventUploader
import source.TrackGroup
import synchronization.SynchronizationGuard
import trackselection.SelectorParameters
import trackselection.TrackInfo
import trackselection.VideoTrackInfo

/**
 * Shared callback implementation; [kind] selects which action runs for the
 * interfaces whose single method is shared by several uses.
 */
class ForwardingCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : TrackInfo.Factory<VideoTrackInfo>,
    UserMessagingPlatform.OnConsentFormLoadFailureListener,
    NonNullConsumer<Any>,
    LazyValue<Any?>,
    ListenerSet.Event<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    OnFailureListener,
    DeviceInfo.Listener,
    IOTriFunction<Any?, Any?, Any?, Any?>,
    ResponseDispatcher.AdEventCallback<Any?>,
    Supplier<Any?>,
    Function<Any?, Any?> {

    /**
     * Records the payload batch as a success on the uploader's event store and yields no value of
     * its own.
     */
    override fun execute(): Any? {
        (target as EventUploader).eventStore.recordSuccess(payload as Iterable<Nothing>?)
        return null
    }

    /**
     * The payload carries the bid type and the target is the listener that receives the dispatched
     * event.
     */
    override fun onAdEvent(adEvent: Any?) {
        val bidType = payload as String?
        AdDispatcher.dispatch(target as AdEvent.AdEventListener?, bidType, adEvent as AdEvent?)
    }

    /**
     * Hands the parse result to the companion parser together with the two lists held as target
     * and payload.
     */
    override fun accept(parseResult: Any) {
        CompanionParser.f(target as List<Nothing>?, payload as List<Nothing>?, parseResult as ParseResult<Nothing>)
    }

    /**
     * The payload must be an IntArray of renderer capabilities indexed by rendererType. The target
     * supplies the viewport limits. The result is one VideoTrackInfo per track, each flagged by
     * whether it stays within the smallest track that still fills the viewport.
     */
    override fun buildTracks(
        rendererType: Int,
        trackGroups: TrackGroup,
        mixedMimeTypeAdaptationSupports: IntArray
    ): n_2<VideoTrackInfo> {
        val rendererCapabilities = payload as IntArray
        val rendererCapability = rendererCapabilities[rendererType]
        val selector = target as SelectorParameters
        val maxAllowedVideoWidth = selector.viewportWidth
        val maxAllowedVideoHeight = selector.viewportHeight

        // Smallest pixel count among tracks that still fill the viewport
        var threshold = Int.MAX_VALUE
        // The threshold is only searched for when both viewport dimensions are bounded. Otherwise
        // it stays at Int.MAX_VALUE and every track is treated as within constraints.
        if (maxAllowedVideoWidth != Int.MAX_VALUE && maxAllowedVideoHeight != Int.MAX_VALUE) {
            for (trackIndex in 0 until trackGroups.length) {
                val format = trackGroups.formats[trackIndex]
                val w: Int = format.r
                // Formats without a positive width or height cannot be fitted and take no part in
                // the threshold.
                if (w <= 0) {continue}
                val h: Int = format.s
                if (h <= 0) {continue}
                val viewportWidth: Int
                val viewportHeight: Int
                // When orientation may change and the video's landscape or portrait shape differs
                // from the viewport's, the viewport axes are swapped. For example, a 1080x1920
                // viewport becomes 1920x1080 for a 1920x1080 video.
                if (selector.viewportOrientationMayChange && w > h != (maxAllowedVideoWidth > maxAllowedVideoHeight)) {
                    viewportWidth = maxAllowedVideoHeight
                    viewportHeight = maxAllowedVideoWidth
                } else {
                    viewportWidth = maxAllowedVideoWidth
                    viewportHeight = maxAllowedVideoHeight
                }
                // Cross-multiplying compares aspect ratios without division: w/h >= vw/vh exactly
                // when w*vh >= h*vw. For a 1280x720 video in a 1920x1080 viewport, both products
                // are 1,382,400, so the width limits the fit and the size becomes 1920 by
                // ceil(1,382,400/1280) = 1080.
                val scaledWidth = w * viewportHeight
                val scaledHeight = h * viewportWidth
                val maxDisplaySize: Point
                if (scaledWidth >= scaledHeight) {
                    maxDisplaySize = Point(viewportWidth, PlaybackUtil.ceilDivide(scaledHeight, w))
                } else {
                    maxDisplaySize = Point(PlaybackUtil.ceilDivide(scaledWidth, h), viewportHeight)
                }
                val pixelCount = format.r * h
                // A track counts as filling the display if both sides reach 98% of the fitted
                // size, truncated; for 1920x1080 that means at least 1881 by 1058. Among such
                // tracks, the smallest pixel count becomes the threshold. So a 1920x1080 track
                // qualifies and a 1280x720 one does not.
                if (format.r >= (maxDisplaySize.x * 0.98f).toInt() && h >= (maxDisplaySize.y * 0.98f).toInt() && pixelCount < threshold) {
                    threshold = pixelCount
                }
            }
        }
        // Tracks are added in index order. When a threshold exists, a track is within constraints
        // only if the value read for it is not -1 and does not exceed the threshold.
        val selectionOverride = g_2.a_2<VideoTrackInfo>()
        for (trackGroupIndex in 0 until trackGroups.length) {
            val pixelCount = trackGroups.formats[trackGroupIndex].b()
            val isWithinMaxConstraints =
                threshold == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= threshold
            val videoDefinition = VideoTrackInfo(rendererType,
                trackGroups,
                trackGroupIndex,
                selector,
                mixedMimeTypeAdaptationSupports[trackGroupIndex],
                rendererCapability,
                isWithinMaxConstraints)
            selectionOverride.c(videoDefinition)
        }
        return selectionOverride.i()
    }

    override fun <W> andThen(after: IOFunction<in Any?, out W>): IOTriFunction<Any?, Any?, Any?, W> {
       return n1_2.a(this, after)
    }

    override fun onConsentFormLoadFailure(formError: FormError) {
        a_2.b(target as a_2?, payload as a_2.a_3?, formError)
    }

    @Throws(IOException::class)
    override fun apply(t: Any?, u: Any?, v: Any?): Any? {
        // Forwards the target as a tri-function and the payload as a follow-on function along with
        // the three arguments; an IOException from the helper propagates.
        return n1_2.b(target as IOTriFunction<Any?, Any?, Any?, Any?>?, payload as IOFunction<Any?, Any?>?, t, u, v)
    }

    /**
     * Kind 6 forwards the payload as an audio track config. Any other kind forwards it as a list,
     * both with the target as event time.
     */
    override fun invoke(listener: Any?) {
        val analyticsListener = listener as AnalyticsListener?
        when(kind) {
            6 -> DefaultAnalyticsCollector.H(
                target as AnalyticsListener.EventTime?,
                payload as AudioSink.AudioTrackConfig?,
                analyticsListener
            )
            else -> DefaultAnalyticsCollector.h0(
                target as AnalyticsListener.EventTime?,
                payload as List<Nothing>?,
                analyticsListener
            )
        }
    }

    /**
     * Kinds 3, 4 and 5 forward to ad helpers. Any other kind runs one garbage collection pass,
     * with the target as the LocalStore supplying active targets and the payload as the collector.
     */
    override fun get(): Any? {
        when (kind) {
            3 -> return AdRequest.a(target as String?, payload as Double?)
            4 -> return BidMachineAd.a(target as BidMachineAd?, payload as String?)
            5 -> return GAMLoader.e(target as NetworkAdUnit?, payload as InternalGAMAd?)
            else -> {
                val targets = (target as LocalStore).activeTargets
                val collector = payload as LruGarbageCollector
                val params = collector.params
                val PERCENTILE_TO_RECLAIM = 10
                var upperBound = -1L
                val results: LruGarbageCollector.Results
                // A threshold of -1 disables collection, and an empty Results is returned without
                // touching the delegate.
                if (params.threshold == -1L) {
                    Logger.debug("LruGarbageCollector", "Garbage collection skipped; disabled")
                    results = LruGarbageCollector.Results()
                } else {
                    val garbageCollector = collector.delegate as LruDelegate
                    val targetCount = garbageCollector.getCacheSize()
                    val threshold = params.threshold
                    // Collection only runs once the cache size reaches the threshold; for example,
                    // a size of 40 against a threshold of 100 is skipped.
                    if (targetCount < threshold) {
                        Logger.debug("LruGarbageCollector", "Garbage collection skipped; Cache size " + targetCount + " is lower than threshold " + threshold)
                        results = LruGarbageCollector.Results()
                    } else {
                        var startTimeMs = System.currentTimeMillis()

                        // Ten percent of the sequence numbers is targeted, truncated, and capped
                        // at 1000. For example, 25,000 sequence numbers give 2,500, which is
                        // capped to 1000, while 9 gives 0.9, which truncates to 0.
                        val percentileToCollect = (PERCENTILE_TO_RECLAIM / 100.0f * garbageCollector.getSequenceNumberCount()).toInt()
                        val queryCount = percentileToCollect.takeIf { it > 1000 }?.let {
                            Logger.debug("LruGarbageCollector", "Capping sequence numbers to collect down to the maximum of 1000 from $percentileToCollect")
                            1000
                        } ?: percentileToCollect

                        var countedTargetsTimestampMs = System.currentTimeMillis()

                        // With a query count of 0, no buffer is filled and upperBound stays -1 for
                        // both removals.
                        if (queryCount != 0) {
                            // The buffer is sized to the query count and fed from every target and
                            // every orphaned document. The head of its queue then becomes the
                            // upper bound for removal.
                            val buffer = LruGarbageCollector.SequenceNumberBuffer(queryCount)
                            garbageCollector.forEachTarget(TargetSequenceConsumer(buffer))
                            garbageCollector.forEachOrphanedDocumentSequenceNumber(DocumentSequenceConsumer(buffer))
                            upperBound = buffer.queue.peek()
                        }

                        var foundTargetsTimestampMs = System.currentTimeMillis()

                        // Targets are removed before orphaned documents, and the store's active
                        // targets are passed so the delegate can take them into account.
                        val removedTargets = garbageCollector.removeTargets(upperBound, targets)

                        var removedTargetsTimestampMs = System.currentTimeMillis()

                        val removedDocuments = garbageCollector.removeOrphanedDocuments(upperBound)

                        val endTimestampMs = System.currentTimeMillis()

                        // Timestamps are always taken, but the timing report is only built when
                        // debug logging is enabled.
                        if (Logger.isDebugEnabled()) {
                            var string = "LRU Garbage Collection:\n"
                            string += "\tCounted targets in " + (countedTargetsTimestampMs - startTimeMs) + "ms\n"
                            string += "\tDetermined least recently used " + queryCount + " sequence numbers in " + (foundTargetsTimestampMs - countedTargetsTimestampMs) + "ms\n"
                            string += "\tRemoved " + removedTargets + " targets in " + (removedTargetsTimestampMs - foundTargetsTimestampMs) + "ms\n"
                            string += "\tRemoved " + removedDocuments + " documents in " + (endTimestampMs - removedTargetsTimestampMs) + "ms\n"
                            string += "Total Duration: " + (endTimestampMs - startTimeMs) + "ms"
                            Logger.debug("LruGarbageCollector", string)
                        }
                        results = LruGarbageCollector.Results()
                    }
                }
                return results
            }
        }
    }

    /**
     * The payload is the query name. The cursor row holds read seconds in column 0, nanoseconds in
     * column 1 and a serialized BundledQueryProto in column 2. A null cursor yields null.
     */
    override fun apply(value: Any?): Any? {
        val name = payload as String?
        val cursor = value as Cursor?
        var namedQuery: NamedQuery? = null
        if (cursor != null) {
            try {
                val expression = BundledQueryProto.parseFrom(cursor.getBlob(2))
                // FIRST maps to LIMIT_TO_FIRST; any other limit type maps to LIMIT_TO_LAST.
                val limitType = if (expression.getLimitType() == BundledQueryProto.LimitType.FIRST) Query.LimitType.LIMIT_TO_FIRST else Query.LimitType.LIMIT_TO_LAST
                val query = h.e(expression.getParent(), expression.getStructuredQuery())
                val queryTarget = BundledQuery(query, limitType)
                val readTime = cursor.getLong(0)
                val readNanos = cursor.getInt(1)
                val bundledQuery = SnapshotVersion(Timestamp(readTime, readNanos))
                namedQuery = NamedQuery(name, queryTarget, bundledQuery)
            } catch (ex: InvalidProtocolBufferException) {
                Assert.fail("NamedQuery failed to parse: %s", ex)
                // Even if Assert.fail returns, this throw ends the branch, so a row that fails to
                // parse never yields a NamedQuery.
                throw NullPointerException()
            }
        }
        return namedQuery
    }

    /**
     * Once device info has loaded, the target string and the payload listener are handed to HyBid.
     */
    override fun onInfoLoaded() {
        HyBid.b(target as String?, payload as HyBid.InitialisationListener?)
    }

    /**
     * The payload must be the Flutter MethodChannel.Result. The mapped message for
     * FailedToGetSavedGames goes out as the error code, and the exception's localized message goes
     * out as details.
     */
    override fun onFailure(e: Exception) {
        logDebugMessage("[GetSavedGames] Something went wrong ", e.localizedMessage, "SaveGame")
        val message = ErrorMessages.messageFor(ErrorCode.FailedToGetSavedGames)
        (payload as MethodChannel.Result).error(message, e.localizedMessage, null)
    }

}
