/*
 * Runs one of several unrelated actions as a no-argument function, chosen by selector, with target
 * cast to the type that action needs. A target of any other type fails with ClassCastException.
 * Any selector outside 0 to 12 falls through to the TypeDescriptor branch.
 */
package garlerix

import admob.AdMobRewardedAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.inmobi.media.Gd
import com.inmobi.media.Nc
import com.inmobi.media.Ql
import com.inmobi.media.gi_2
import com.inmobi.media.l1
import com.inmobi.media.lj_2
import com.inmobi.media.we
import com.moloco.sdk.internal.publisher.p0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o_2
import descriptors.DescriptorFunctions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import schema.TypeDescriptor
import web.ParsedUrl

// Shared callback whose action is picked by the selector
class LoaderCallback(private val target: Any?, private val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        // BannerAd's hide path: it hides the banner and returns Unit rather than hide's result.
        0 -> {
            (target as BannerAd).toggleVisibility()
            Unit
        }

        1 -> (target as com.moloco.sdk.internal.ilrd.provider.b_2).g.asSharedFlow()

        2 -> (target as p0_2).r.c
        3 -> with(target as o_2) {
            combine(n, l_3.l(), com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l(3, null))
                .stateIn(f, SharingStarted.Eagerly, false)
        }

        // RewardedAd.load is asynchronous, so true only means the request was started; the outcome
        // arrives through LoadCallback.
        4 -> (target as AdMobRewardedAd).run {
            logInfo("Loading rewarded ad")
            val config = adConfig
            logDebug("Loading rewarded ad for ${config.adUnitId}")
            val request = AdRequest.Builder().build()
            val adLoadCallback = AdMobRewardedAd.LoadCallback(this)
            RewardedAd.load(context, config.adUnitId, request, adLoadCallback)
            true
        }

        // Fragment after the first '#': "a/b#x" gives "x". With no '#', indexOf returns -1, which
        // becomes 0 and yields an empty string; a trailing '#' also gives an empty string.
        5 -> (target as ParsedUrl).run { (url.indexOf('#') + 1).let { if (it == 0) "" else url.substring(it) } }
        6 -> Gd.a(target as Gd)
        7 -> Nc.b(target as Nc)
        8 -> Ql.c(target as Ql)
        // Here the target is a String itself.
        9 -> gi_2.l(target as String)
        10 -> l1.d(target as l1)
        11 -> lj_2.q(target as lj_2)
        12 -> we.f(target as we)
        else -> (target as TypeDescriptor).run { DescriptorFunctions.compute(this, elements) }
    }
}
