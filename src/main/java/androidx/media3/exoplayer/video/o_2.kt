/*
 * Packs a case number and two untyped arguments into a Runnable, so that one class can stand for
 * many different deferred calls. run() switches on that number, casts both arguments to the types
 * that case expects and forwards them, mostly to a static helper of the first argument's class.
 * Three cases carry their own logic: folding a player update into playback state, starting a
 * periodic event-upload pipeline, and serving or closing a page of a database cursor. The fields
 * are read-only, so one instance repeats the same call each time it runs.
 */
package androidx.media3.exoplayer.video

import android.content.Intent
import android.net.Uri
import android.widget.ImageView

import androidx.media3.common.CallbackAdapter2 as x_2
import androidx.media3.common.SwitchDelegate as z_2
import androidx.media3.exoplayer.DecoderCounters

import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.applovin.impl.l2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.facebook.ads.RewardedVideoAd
import com.google.android.exoplayer2.i
import com.google.android.exoplayer2.k
import com.google.firebase.messaging.l
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.W1
import com.inmobi.media.l1
import com.inmobi.media.lk_2
import com.smaato.sdk.core.util.Threads

import e6.a_2

import guru.ads.fusion.clientbidding.facebook.FacebookRewardedAd
import guru.ads.fusion.clientbidding.facebook.FacebookRewardedAdListener
import guru.core.analytics.impl.NetworkAvailabilityChecker as EventBatchCombiner
import guru.core.analytics.impl.EventSink as EventCenter
import guru.core.analytics.impl.ForceTriggerHandler as EventMapFunction
import guru.core.analytics.impl.EventUploader
import guru.core.analytics.impl.PollEventsCallback as UploadEventsFunction
import guru.core.analytics.impl.StreamErrorHandler as UploadResultHandler

import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.source.MediaSource
import io.bidmachine.media3.exoplayer.source.preload.BasePreloadManager

import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import net.pubnative.lite.sdk.analytics.ReportingController
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker

import r4.b0_2

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import tracking.AnalyticsError
import tracking.AnalyticsTracker as AnalyticsStateReporter

import app.bridge2.DispatchingCallback
import analytics.sdk.BooleanIdentity
import analytics.sdk.DelegatingCallback
import analytics.sdk.ListIgnoreFunction

import log.Logger as Logger2

import org.reactivestreams.Publisher

/**
 * Runnable that runs one of several deferred callbacks, chosen by [b],
 * on the two captured arguments [c_3] and [d_3].
 */
class o_2(
    @JvmField val b: Int,
    @JvmField val c_3: Any?,
    @JvmField val d_3: Any?
) : Runnable {

    /**
     * Every value of b outside 0 to 17, negatives included, falls through to the cursor branch at
     * the end. Each case casts c_3 and d_3 without checking, so a b that doesn't match the stored
     * argument types fails with ClassCastException only when run.
     */
    override fun run() {
        when (b) {
            0 -> VideoRendererEventListener.EventDispatcher.d(
                c_3 as VideoRendererEventListener.EventDispatcher,
                d_3 as DecoderCounters
            )
            1 -> DTBAdMRAIDBannerController.h(c_3 as DTBAdMRAIDBannerController, d_3 as Map<*, *>)
            2 -> l2.e(c_3 as AppLovinAdDisplayListener, d_3 as AppLovinAd)
            3 -> MaxFullscreenAdImpl.h(c_3 as MaxFullscreenAdImpl, d_3 as String)
            4 -> {
                val imageView = c_3 as ImageView
                // The arguments are passed in the reverse order of the fields: the Uri goes first
                // and the view second.
                ImageViewUtils.c(d_3 as Uri, imageView)
            }
            5 -> (c_3 as l).a(d_3 as Intent)
            6 -> {
                val flag = d_3 as AtomicBoolean
                Threads.a(c_3 as Runnable, flag)
            }
            7 -> ReportingController.a(c_3 as ReportingController, d_3 as ReportingTracker)
            8 -> {
                val renderer = c_3 as f6.m_2
                val reason = d_3 as Exception
                // The exception goes to onVideoCodecError on the object held in the renderer's b
                // field, not to a static helper.
                renderer.b.onVideoCodecError(reason)
            }
            9 -> {
                val ad = c_3 as FacebookRewardedAd
                ad.log("Loading Facebook rewarded bid for ${ad.placementId}")
                val rewardedVideoAd = d_3 as RewardedVideoAd
                val payload = ad.bidPayload
                // The bid payload is read from the wrapper and attached to the load config
                // together with a listener built from both the wrapper and the ad; loading starts
                // only after build().
                val loadConfig = rewardedVideoAd.buildLoadAdConfig()
                    .withBid(payload)
                    .withAdListener(FacebookRewardedAdListener(ad, rewardedVideoAd))
                    .build()
                rewardedVideoAd.loadAd(loadConfig)
            }
            10 -> DrmSessionEventListener.EventDispatcher.d(
                c_3 as DrmSessionEventListener.EventDispatcher,
                d_3 as DrmSessionEventListener
            )
            11 -> BasePreloadManager.a(c_3 as BasePreloadManager<*>, d_3 as MediaSource)
            // This has the same shape as case 0, but it uses the dispatcher and counters classes
            // of the io.bidmachine package, which are distinct types from those in case 0.
            12 -> io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.d(
                c_3 as io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher,
                d_3 as io.bidmachine.media3.exoplayer.DecoderCounters
            )
            13 -> {
                val player = c_3 as i
                val update = d_3 as k.d
                // H is lowered by update.c, and the rest of this case runs only when H reaches
                // exactly zero. For example, H = 2 with c = 1 leaves 1 and stops here, while the
                // I, J and K values set below stay for the later update that brings H to zero.
                player.H -= update.c
                if (update.d) {
                    player.I = update.e
                    player.J = true
                }
                if (update.f) {
                    player.K = update.g
                }
                if (player.H == 0) {
                    val timeline = update.b.a
                    // When the previous state's timeline (j0.a) was non-empty and the new one is
                    // empty, k0 and l0 are reset to -1 and 0.
                    if (!player.j0.a.p() && timeline.p()) {
                        player.k0 = -1
                        player.l0 = 0L
                    }
                    if (!timeline.p()) {
                        val periodUidsWithSampleInfo = Arrays.asList(*(timeline as b0_2).j)
                        // a_2.d is given whether the new timeline's period uid list is as long as
                        // o, because the loop pairs them index by index and writes each uid into
                        // the b field of the matching element.
                        a_2.d(periodUidsWithSampleInfo.size == player.o.size)
                        for (i in periodUidsWithSampleInfo.indices) {
                            (player.o[i] as i.d).b = periodUidsWithSampleInfo[i]
                        }
                    }
                    var maybeNotifyPlaybackInfoChanged = false
                    var positionDiscontinuityUs = -9223372036854775807L
                    if (player.J) {
                        // A notification is flagged only if J was set since the last zero, and
                        // either b or d of the new info differs from j0.b or j0.r.
                        maybeNotifyPlaybackInfoChanged = update.b.b != player.j0.b || update.b.d != player.j0.r
                        if (maybeNotifyPlaybackInfoChanged) {
                            // For a non-empty timeline where b.a() is false, the period is looked
                            // up into n and n.f is added: a position of 2,000,000 with n.f of
                            // 500,000 yields 2,500,000. Otherwise the raw position is used.
                            if (!timeline.p() && !update.b.b.a()) {
                                val mediaPeriodId = update.b.b
                                val positionUs = update.b.d
                                timeline.g(mediaPeriodId.a, player.n)
                                positionDiscontinuityUs = positionUs + player.n.f
                            } else {
                                positionDiscontinuityUs = update.b.d
                            }
                        }
                    }
                    player.J = false
                    player.z(
                        update.b, 1, player.K, false, maybeNotifyPlaybackInfoChanged, player.I,
                        positionDiscontinuityUs, -1, false
                    )
                }
            }
            14 -> W1.b(c_3 as W1, d_3 as AdMetaInfo)
            15 -> l1.a(c_3 as l1, d_3 as lk_2)
            16 -> {
                val uploader = c_3 as EventUploader
                // Pending events are flushed before the pipeline is built.
                EventCenter.flushPending()
                Logger2.log("startWork")
                val POLL_EVENT_INTERVAL = 5L
                val maxAge = uploader.maxAgeMillis
                EventUploader.logger.log("pollEvents()!! $maxAge ${uploader.batchSize}")
                val unit = TimeUnit.SECONDS
                val scheduler = Schedulers.computation()
                // Ticks start after 5 seconds and then repeat every maxAge units. The unit is
                // seconds, so a maxAge of 60 gives ticks at 5, 65 and 125 seconds. Negative values
                // are clamped to zero, and ticks the consumer can't take are dropped rather than
                // buffered.
                val timerFn = Flowable.interval(
                    Math.max(0L, POLL_EVENT_INTERVAL), Math.max(0L, maxAge), unit, scheduler
                ).onBackpressureDrop()
                val uploadStragegy = EventCenter.sceneSubject.toFlowable(BackpressureStrategy.DROP).map(
                    androidx.media3.common.v_2(EventMapFunction, 25)
                )
                val clientClassRules = androidx.media3.common.w_2(EventBatchCombiner(uploader), 28)
                // combineLatest emits nothing until the timer, the scene stream and the third
                // source have each emitted once. After that, it emits again whenever any of them
                // produces a new value.
                val allFlowable = Flowable.combineLatest(
                    timerFn, uploadStragegy as Flowable<Any>, clientClassRules
                )
                val mapOfEvents = allFlowable.onBackpressureDrop() as Flowable<Any>
                val groupEventsByUserId: Flowable<*> = mapOfEvents.filter(DelegatingCallback(BooleanIdentity))
                val uploadPostEvents = UploadEventsFunction(uploader)
                // concatMap runs one upload publisher at a time and waits for it to complete
                // before starting the next, which keeps the results in order.
                val wrappedResult = groupEventsByUserId.concatMap(x_2(uploadPostEvents, 28) as io.reactivex.functions.Function<Any?, Publisher<*>>)
                val errorConsumer = DispatchingCallback(ListIgnoreFunction, 25)
                val successConsumer = z_2(UploadResultHandler, 27)
                // In this subscribe overload, the first consumer receives each emitted result and
                // the second receives a terminal error.
                val mEventDaemonDisposable = wrappedResult.subscribe(errorConsumer, successConsumer)
                // Keeping the disposable in uploader.disposables lets it be disposed together with
                // the uploader's other subscriptions.
                uploader.disposables.add(mEventDaemonDisposable)
                Logger2.log("UploadEventDaemon started!!")
                // d_3 is reported as the start delay under its key; a null value passes through as
                // null.
                val additionalInfo = mapOf(Pair("startUploadDelayInSecond", d_3 as Long?))
                AnalyticsStateReporter.instance.report(AnalyticsError.STATE_START_WORK, additionalInfo)
            }
            17 -> (c_3 as com.lormetix.adn.m.e.a_2).d(d_3 as Exception)
            else -> {
                val database = c_3 as zd.d
                val operation = d_3 as ae.c
                val method = operation.b
                // cursorId must be present, because the !! operator throws otherwise. cancel
                // counts only when the argument is Boolean true, so a missing or non-Boolean value
                // means fetch the next page.
                val cursorId = method.argument<Int>("cursorId")!!

                val cancel = java.lang.Boolean.TRUE == method.argument<Any>("cancel")

                // Logging runs only when c8.c.d accepts database.d. The message joins
                // database.h(), the cursor id, and whether this is a cancel or a next.
                if (c8.c.d(database.d)) {
                    android.util.Log.d(
                        "Galnerio",
                        StringBuilder().append(database.h()).append("cursor ").append(cursorId)
                            .append(if (cancel) " cancel" else " next").toString()
                    )
                }

                val cursors = database.g
                if (!cancel) {
                    var cursor = cursors[cursorId] as zd.j?
                    // The cursor stays open only while it still has rows to deliver.
                    var cont = false
                    try {
                        if (cursor == null) {
                            throw IllegalStateException("Cursor $cursorId not found")
                        }

                        val nextResult = zd.d.c(cursor.c, cursor.b)
                        // cont is true only when the position is neither on the last row nor past
                        // it, so a page that ends exactly on the last row closes the cursor.
                        cont = !cursor.c.isLast && !cursor.c.isAfterLast

                        if (cont) {
                            // cursorId appears in the reply only when more rows remain, so a reply
                            // without it marks the end of the cursor.
                            nextResult.put("cursorId", cursorId)
                        }
                        operation.a(nextResult)
                    } catch (e: Exception) {
                        // On any failure, including an unknown id, the error and the operation go
                        // to database.i. A cursor that was found is closed and set to null, so the
                        // finally block doesn't close it a second time.
                        database.i(e, operation)
                        if (cursor != null) {
                            database.b(cursor)
                            cursor = null
                        }
                    } finally {
                        if (!cont && cursor != null) {
                            database.b(cursor)
                        }
                    }
                } else {
                    // Cancelling an unknown id is not treated as an error: nothing is closed, and
                    // the reply is still null.
                    val cursor = cursors[cursorId] as zd.j?
                    if (cursor != null) {
                        database.b(cursor)
                    }
                    operation.a(null)
                }
            }
        }
    }
}
