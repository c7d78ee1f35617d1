/*
 * Runs one deferred action picked by classId against a single target object. Most branches just
 * cast target and hand it to a method on the matching class. The inline branches do small UI and
 * state work: they lay out player controls for minimal mode, flush a marked impression value to
 * its store, set immersive system UI flags, hide the soft keyboard for a search view, drop
 * analytics parameters and invalidate a cache. Branch 8 persists a string collection through
 * saveToPreferences, and any classId not listed, including negative ones, falls to the cache
 * invalidation.
 */
package androidx.media3.exoplayer.source.preload

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.room.QueryInterceptorDatabase

import controls.ControlViewLayoutManager

import events.ImpressionEvent

import com.amazon.device.ads.DTBAdMRAIDInterstitialController
import com.applovin.impl.d0_2
import com.applovin.impl.v1
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.search.SearchView
import com.google.firebase.messaging.e0_2
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.na_2
import com.ironsource.Kb
import com.ironsource.Ua
import com.ironsource.adapters.inmobi.banner.InMobiBannerAdapter
import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics
import com.smaato.sdk.video.vast.widget.element.VastElementView

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin

import java.util.concurrent.ConcurrentHashMap

import guru.analytics.core.AnalyticsInfo

import merge.blocks.drop.number.puzzle.games.MainActivity

import net.pubnative.lite.sdk.location.HyBidLocationManager
import net.pubnative.lite.sdk.mraid.MRAIDView

import cache.CacheHolder

/**
 * Runnable that performs one of several deferred calls, chosen by [classId].
 */
class d(val target: Any?, val classId: Int) : Runnable {

    /**
     * Joins every entry of tagged.d, each followed by tagged.c, so entries "a" and "b" with ","
     * become "a,b," with a trailing separator; the result is committed synchronously under key
     * tagged.b through an editor from tagged.a.
     */
    private fun saveToPreferences() {
        val tagged = target as e0_2
        // Holding the monitor of tagged.d keeps the iteration and commit consistent with any code
        // that locks the same collection.
        synchronized(tagged.d) {
            val editor = tagged.a.edit()
            val key = tagged.b
            val sb = StringBuilder()
            for (stringValue in tagged.d) {
                sb.append(stringValue).append(tagged.c)
            }
            editor.putString(key, sb.toString()).commit()
        }
    }

    override fun run() {
        when (classId) {
            0 -> PreloadMediaSource.b(target as PreloadMediaSource)
            1 -> QueryInterceptorDatabase.h(target as QueryInterceptorDatabase)
            2 -> {
                val manager = target as ControlViewLayoutManager
                // INVISIBLE rather than GONE keeps the minimal controls' layout space while they
                // are hidden.
                val view = manager.minimalControls
                if (view != null) {
                    view.visibility =
                        if (manager.isMinimalMode) View.VISIBLE else View.INVISIBLE
                }
                val timeBarView = manager.timeBar
                if (timeBarView != null) {
                    // Outside minimal mode, the time bar's bottom margin comes from this dimension
                    // resource; minimal mode sets it to zero.
                    val dimensionPixelSize = manager.playerControlView.resources.getDimensionPixelSize(2131165398)
                    val layoutParams = timeBarView.layoutParams as ViewGroup.MarginLayoutParams?
                    if (layoutParams != null) {
                        layoutParams.bottomMargin = if (manager.isMinimalMode) 0 else dimensionPixelSize
                        // Reassigning the layout params makes the changed margin take effect
                        // through a new layout pass.
                        timeBarView.layoutParams = layoutParams
                    }
                    // Three cases set the bar's fields. Minimal mode gives H true and G 0;
                    // otherwise visibilityState 1 gives H false and G 0, and any state other than
                    // 3 gives H false and G 1. State 3 outside minimal mode leaves the bar alone.
                    // Each case cancels a started animator F before writing G, then invalidates
                    // only region b.
                    if (timeBarView is DefaultTimeBar) {
                        val defaultTimeBar = timeBarView
                        if (manager.isMinimalMode) {
                            val animator = defaultTimeBar.F
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            defaultTimeBar.H = true
                            defaultTimeBar.G = 0.0f
                            defaultTimeBar.invalidate(defaultTimeBar.b)
                        } else if (manager.visibilityState == 1) {
                            val animator = defaultTimeBar.F
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            defaultTimeBar.H = false
                            defaultTimeBar.G = 0.0f
                            defaultTimeBar.invalidate(defaultTimeBar.b)
                        } else if (manager.visibilityState != 3) {
                            val animator = defaultTimeBar.F
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            defaultTimeBar.H = false
                            defaultTimeBar.G = 1.0f
                            defaultTimeBar.invalidate(defaultTimeBar.b)
                        }
                    }
                }
                // Leaving minimal mode makes every control view visible again, since a view is
                // hidden only when minimal mode and shouldHideInMinimalMode both hold.
                for (child in manager.controlViews) {
                    if (manager.isMinimalMode && ControlViewLayoutManager.shouldHideInMinimalMode(child)) {
                        child.visibility = View.INVISIBLE
                    } else {
                        child.visibility = View.VISIBLE
                    }
                }
            }
            3 -> {
                val impressionEvent = target as ImpressionEvent
                var reference: String? = null
                var marked = false
                // The mark is tested and cleared under the lock while the reference is kept, so a
                // second run before the value is marked again writes nothing; the store write
                // itself happens outside the lock.
                synchronized(impressionEvent.pendingValue) {
                    if (impressionEvent.pendingValue.isMarked) {
                        marked = true
                        reference = impressionEvent.pendingValue.reference
                        impressionEvent.pendingValue.set(reference, false)
                    }
                }
                if (marked) {
                    impressionEvent.store.write(impressionEvent.key, reference)
                }
            }
            4 -> {
                (target as MainActivity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LOW_PROFILE
            }
            5 -> DTBAdMRAIDInterstitialController.f(target as DTBAdMRAIDInterstitialController)
            6 -> d0_2.i(target as d0_2)
            7 -> v1.K(target as v1)
            8 -> saveToPreferences()
            9 -> Kb.Q(target as Kb)
            10 -> Ua.g(target as Ua)
            11 -> InMobiBannerAdapter.b(target as InMobiBanner)
            12 -> com.mbridge.msdk.config.component.info.provider.subprovider.b_2.a(
                target as com.mbridge.msdk.config.component.info.provider.subprovider.b_2
            )
            13 -> POBCrashAnalytics.POBCrashReporterListenerImpl.c(target as POBCrashAnalytics.POBCrashReporterListenerImpl)
            14 -> VastElementView.e(target as VastElementView)
            15 -> HyBidLocationManager.a(target as HyBidLocationManager)
            16 -> FullScreenAd.r(target as FullScreenAd)
            17 -> FlutterFirebaseMessagingPlugin.n(target as TaskCompletionSource<Void>)
            18 -> {
                val searchView = target as SearchView
                // Focus moves off k_3 first, then to u when one is set.
                searchView.k_3.clearFocus()
                val focusView = searchView.u
                if (focusView != null) {
                    focusView.requestFocus()
                }
                if (searchView.A) {
                    val windowInsetsController = ViewCompat.getWindowInsetsController(searchView.k_3)
                    if (windowInsetsController != null) {
                        windowInsetsController.hide(WindowInsetsCompat.Type.ime())
                        // Returning here skips the input method manager, so only one of the two
                        // paths hides the keyboard.
                        return
                    }
                }
                // Falls back to the input method manager when no insets controller hid the keyboard.
                ContextCompat.getSystemService(
                    searchView.k_3.context, InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(searchView.k_3.windowToken, 0)
            }
            19 -> MRAIDView.h(target as MRAIDView)
            20 -> (target as com.lormetix.adn.g0.o_2).f()
            21 -> na_2.a(target as na_2)
            22 -> {
                val set = target as Set<String>
                // Each key is removed from the map held in appParams; when that value is null, a
                // fresh empty map is created per key, so nothing is removed. An empty set does
                // nothing.
                if (set.isNotEmpty()) {
                    for (key in set) {
                        val map = AnalyticsInfo.appParams.value ?: ConcurrentHashMap()
                        map.remove(key)
                    }
                }
            }
            else -> (target as CacheHolder).cache.invalidate()
        }
    }
}
