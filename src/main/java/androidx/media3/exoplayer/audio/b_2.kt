/*
 * Runs one deferred action chosen by the integer b, using the two captured values c and d as its
 * arguments. Most branches cast the captures and pass them to a single static helper or listener
 * method. A few do the work inline: they load a bid-based interstitial, hand decoder counters to a
 * listener, push a stream event to a Flutter sink, deliver or queue an analytics event, or diff a
 * repository against a supplied list. The captures must match the types the chosen branch expects,
 * or run throws ClassCastException.
 */
package androidx.media3.exoplayer.audio

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup

import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.video.VideoRendererEventListener

import com.lormetix.adn.model.AdResult
import com.lormetix.adn.view.AdView
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.r_2
import com.facebook.ads.InterstitialAd
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.na_2
import com.ironsource.La
import com.ironsource.Ua
import com.ironsource.adapters.mintegral.MintegralAdapter
import com.ironsource.k7_2
import com.ironsource.pa_2
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAd
import com.ogury.ad.internal.v8_2
import com.smaato.sdk.video.vast.widget.element.VastElementView
import com.tradplus.ads.mgr.AdShareMgr
import com.unity3d.mediation.LevelPlayAdError
import com.vungle.ads.internal.session.UnclosedAdDetector

import platform.TaggedDispatcher
import playback.EventForwarder
import decoder.DecoderStats

import util.Action
import util.CollectionDiff

import guru.core.analytics.data.model.EventItem
import guru.core.analytics.impl.EventSink
import guru.ads.fusion.clientbidding.facebook.FacebookInterstitialAd
import guru.ads.fusion.clientbidding.facebook.FacebookInterstitialAdListener

import io.flutter.plugin.common.EventChannel
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin

import java.util.Collections

import net.pubnative.lite.sdk.viewability.ViewabilityManager

import stream.EventStream
import stream.StreamEvent

import analytics.sdk.TimedEvent

import config.EventPriority as AdCallback

import cache.CacheHolder
import cache.RepositoryCallback

import model.RepositoryEntry

import log.Logger

/** Runnable that performs one of several deferred calls, selected by [b], on [c] and [d]. */
class b_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) :
    Runnable {
    override fun run() {
        // b is fixed at construction. Values 0 through 23 each reach their own branch, and any
        // other value, including negatives, runs the repository diff. Nullable casts let null
        // captures pass on to the helpers, but the non-null casts in branches 10, 14, 15, 20, 21,
        // 23 and the else branch throw on null.
        when (b) {
            0 -> AudioRendererEventListener.EventDispatcher.c(c as AudioRendererEventListener.EventDispatcher?, d as DecoderCounters?)
            1 -> VideoRendererEventListener.EventDispatcher.b(c as VideoRendererEventListener.EventDispatcher?, d as Exception?)
            2 -> MaxFullscreenAdImpl.c(c as MaxFullscreenAdImpl?, d as String?)
            3 -> com.applovin.impl.mediation.h.c(c as com.applovin.impl.mediation.h?, d as Activity?)
            4 -> r_2.a(c as r_2?, d as String?)
            5 ->
                La.s(
                    c as La?,
                    d as LevelPlayAdError?,
                )
            6 ->
                Ua.h(
                    c as Ua?,
                    d as LevelPlayAdError?,
                )
            7 -> MintegralAdapter.e(c as String?, d as MintegralAdapter?)
            8 -> pa_2.k(c as pa_2?, d as k7_2?)
            9 -> com.mbridge.msdk.config.component.info.provider.subprovider.e.a(
                c as com.mbridge.msdk.config.component.info.provider.subprovider.e?,
                d as Context?,
            )
            10 -> {
                // d must be a non-null MolocoAd; only its adUnitId is passed to the show callback.
                val adUnitId = (d as MolocoAd).adUnitId
                (c as MolocoUnityShowCallback).onAdShowSuccess(adUnitId)
            }
            11 -> VastElementView.g(c as VastElementView?, d as String?)
            12 -> AdShareMgr.c(c as AdShareMgr?, d as ViewGroup?)
            13 -> UnclosedAdDetector.a(c as UnclosedAdDetector?, d as String?)
            14 -> (c as AdView.Callback).onResult(d as AdResult?)
            15 -> {
                val facebookInterstitialAd = c as FacebookInterstitialAd
                facebookInterstitialAd.log("Loading Facebook interstitial bid for " + facebookInterstitialAd.placementId)

                val interstitialAd = d as InterstitialAd
                // The load config carries the wrapper's bidPayload and a listener built from both
                // the wrapper and the interstitial, so later callbacks can reach either object.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withBid(facebookInterstitialAd.bidPayload).withAdListener(FacebookInterstitialAdListener(facebookInterstitialAd, interstitialAd)).build())
            }
            16 -> v8_2.a(c as v8_2?, d as Function1<*, *>?)
            17 -> io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.l(
                c as io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher?,
                d as io.bidmachine.media3.exoplayer.audio.AudioSink.AudioTrackConfig?,
            )
            18 -> FlutterFirebaseMessagingPlugin.d(c as FlutterFirebaseMessagingPlugin?, d as TaskCompletionSource<*>?)
            19 -> ViewabilityManager.a(c as ViewabilityManager?, d as Application?)
            20 -> {
                val forwarder = c as EventForwarder
                val counters = d as DecoderStats
                // Empty block only acquires the counters' lock as a memory barrier.
                synchronized(counters) {}
                val listener = forwarder.listener
                // Static read kept for its class initialization.
                val version = TaggedDispatcher.version
                // The same counters instance that was just locked is handed on after the lock is
                // released.
                listener.`this$0`.r.z(counters)
            }
            // d may be null and is passed to success unchanged. The owner's sink must really be an
            // EventChannel.EventSink, or the cast throws.
            21 -> ((c as EventStream.Emitter).owner.sink as EventChannel.EventSink).success(d as StreamEvent?)
            22 -> na_2.b(c as na_2?, d as AdMetaInfo?)
            23 -> {
                val item = c as EventItem
                val options = d as AdCallback
                // forceUploading is read when the runnable runs, not when it was built. If it is
                // set, the event is recorded at once with 0L as the last argument. Otherwise the
                // event and its options are wrapped in a TimedEvent and left on pendingEvents.
                if (EventSink.forceUploading.get()) {
                    Logger.debug("EventDispatcher deliverEvent!")
                    EventSink.recordEvent(item, options, 0L)
                } else {
                    Logger.debug("EventDispatcher deliverEvent pending!")
                    EventSink.pendingEvents.offer(TimedEvent(item, options))
                }
            }
            else -> {
                val owner = c as CacheHolder
                // Both sides are copied into new ArrayLists before sorting. So neither the
                // collection from getAll nor the caller's list d is reordered, and repository.add
                // calls made during the diff do not change the lists being iterated.
                val repositories = owner.repository.getAll()
                val repositoryComparator = RepositoryEntry.COMPARATOR
                val repository = owner.repository
                val repositoryConverter = Action<RepositoryEntry> { entry -> repository.add(entry) }
                val repositoryKey = RepositoryCallback(owner.repository, 0)
                // Static read kept for its class initialization.
                val shared = CollectionDiff.shared
                val firstRepositories = ArrayList(repositories)
                Collections.sort(firstRepositories, repositoryComparator)
                // The cast of d is unchecked, so a wrongly typed element fails only when the
                // comparator or converter touches it.
                @Suppress("UNCHECKED_CAST")
                val secondRepositories = ArrayList(d as ArrayList<RepositoryEntry>)
                Collections.sort(secondRepositories, repositoryComparator)
                // diff walks the two iterators in step, so both lists must be sorted by the same
                // comparator it receives. repositoryConverter adds any entry it is given to
                // owner.repository, and repositoryKey wraps that same repository with 0.
                CollectionDiff.diff(firstRepositories.iterator(), secondRepositories.iterator(), repositoryComparator, repositoryConverter, repositoryKey)
            }
        }
    }
}
