/*
 * Runs one deferred action on the captured object c, chosen by the integer b given after c in the
 * constructor. Values 0 to 17 each have a branch, and every other value schedules index deletion
 * through the client's cache store. Most branches pass c to a static helper or call one method on
 * it. The inline branches decide a banner's impression retry, run a queued delayed task, publish
 * current network types, or switch an activity to immersive full screen.
 */
package androidx.media3.exoplayer.audio

import android.net.ConnectivityManager

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.guru.system.NewGuruActivity

import com.lormetix.adn.task.PendingTask
import com.amazon.device.ads.DTBAdMRAIDInterstitialController
import com.applovin.impl.s1
import com.applovin.impl.y3_2
import com.inmobi.media.la_2
import com.ironsource.Zd
import com.ironsource.ee_2
import com.ironsource.hb_2
import com.ironsource.l9_2
import com.tp.adx.sdk.InnerBannerMgr
import com.tp.common.InnerImpressionUtils
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.UnityAds
import com.unity3d.ironsourceads.banner.BannerAdLoader

import core.CacheClient

import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd

import net.pubnative.lite.sdk.mraid.MRAIDView

import network.NetworkMonitor

import util.TaskQueue

/** Runnable that performs one of several deferred calls, selected by [b], on [c]. */
class n_2(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            0 -> DefaultAudioSink.c(c as DefaultAudioSink?)
            1 -> DTBAdMRAIDInterstitialController.k(c as DTBAdMRAIDInterstitialController?)
            2 -> s1.D(c as s1?)
            3 -> (c as com.applovin.impl.a_2).b()
            4 -> y3_2.l(c as y3_2?)
            5 -> ee_2.e(c as Zd?)
            6 -> l9_2.f(c as l9_2?)
            7 -> UnityAds.f(c as IUnityAdsTokenListener?)
            8 -> {
                val innerBannerMgr = c as InnerBannerMgr
                if (innerBannerMgr.h != null) {
                    // Precedence groups this as (needViewVisible and not InnerBannerMgr.a(h, t))
                    // or isCover or (++E below the valid count). Short-circuiting means E grows
                    // only when neither earlier check holds. With a valid count of 3 and E at 0,
                    // the first two clean runs give E 1 and 2 and call c(), and the third gives 3,
                    // which is not below 3, so it calls h(). A failed visibility or cover check
                    // calls c() without advancing E.
                    if (InnerImpressionUtils.needViewVisible(innerBannerMgr.r) &&
                        !InnerBannerMgr.a(innerBannerMgr.h, innerBannerMgr.t) || InnerImpressionUtils.isCover(
                            innerBannerMgr.h,
                            innerBannerMgr.r, innerBannerMgr.t.getW(), innerBannerMgr.t.getH()
                        ) || ++innerBannerMgr.E < InnerImpressionUtils.getValidCount(innerBannerMgr.r)
                    ) {
                        innerBannerMgr.c()
                    } else {
                        innerBannerMgr.h()
                    }
                }
            }
            9 -> {
                val action = c as TaskQueue.DelayedTask
                // checkThread runs before the handle test. markDone comes before task.run(), so
                // whatever it records is already set if the task throws or schedules more work. A
                // null handle skips both.
                action.queue.checkThread()
                if (action.handle != null) {
                    action.markDone()
                    action.task.run()
                }
            }
            10 -> BannerAdLoader.b(c as hb_2?)
            11 -> PlayerControlView.a(c as PlayerControlView?)
            12 -> FullScreenAd.k(c as FullScreenAd?)
            13 -> (c as PendingTask).execute()
            14 -> MRAIDView.c(c as MRAIDView?)
            15 -> la_2.a(c as la_2?)
            16 -> {
                val networkMonitor = c as NetworkMonitor
                val managerLazy = networkMonitor.connectivityManager
                // With no active network, activeNetwork is null and getNetworkCapabilities returns
                // null, so toNetworkTypes receives null and that result is still emitted.
                val activeNetwork = (managerLazy.value as ConnectivityManager).activeNetwork
                networkMonitor.networkEvents.onNext(
                    NetworkMonitor.toNetworkTypes(
                        (managerLazy.value as ConnectivityManager).getNetworkCapabilities(activeNetwork),
                    ),
                )
            }
            17 ->
                (c as NewGuruActivity).run {
                    // Static read kept for its class initialization.
                    val flags = NewGuruActivity.DEFAULT_FLAGS
                    val window = window
                    // Turning off decor fitting lets content draw under the system bars. The
                    // controller then hides the status and navigation bars, and the swipe
                    // behaviour shows them briefly before they hide again.
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    val windowInsetsController = WindowCompat.getInsetsController(
                        window,
                        window.decorView,
                    )
                    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                    windowInsetsController.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            else -> {
                val cacheHolder = (c as CacheClient).cacheHolder
                val task = androidx.media3.exoplayer.source.preload.d(cacheHolder, 23)
                // The deletion task is built around the same cacheHolder whose store runs it.
                cacheHolder.store.runTask("Delete All Indexes", task)
            }
        }
    }
}
