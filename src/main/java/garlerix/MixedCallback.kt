/*
 * Selector-dispatched no-argument callback that casts target to the type the chosen branch needs;
 * selectors outside 0 to 9 use the MaxNativeAdAdapter branch.
 */
package garlerix

import com.inmobi.media.Gc
import com.inmobi.media.Nc
import com.inmobi.media.Ql
import com.inmobi.media.lj_2
import com.inmobi.media.we
import com.inmobi.media.y2_2
import com.moloco.sdk.internal.publisher.p0_2
import ads.max.MaxNativeAdAdapter
import kotlinx.coroutines.flow.asStateFlow
import web.ParsedUrl

// Shared callback whose action is picked by the selector
class MixedCallback(private val target: Any?, private val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        // BannerAd's click path: reports onClicked with an event that carries the current
        // placement.
        0 -> {
            (target as BannerAd).onClicked(target.buildAdEvent())
            Unit
        }

        1 -> (target as com.moloco.sdk.internal.ilrd.provider.b_2).f.asStateFlow()

        2 -> (target as p0_2).r.b
        3 -> with(target as ParsedUrl) {
            if (password == null) null else if (password!!.isEmpty()) "" else url.substring(
                url.indexOf(
                    ':',
                    scheme.value.length + 3
                ) + 1, url.indexOf('@')
            )
        }

        4 -> Gc.a(target as Gc)
        5 -> Nc.e(target as Nc)
        6 -> Ql.e(target as Ql)
        7 -> lj_2.p(target as lj_2)
        8 -> we.a(target as we)
        9 -> y2_2.a(target as y2_2)
        else -> (target as MaxNativeAdAdapter).run {
            // Safe to repeat: a second call sees null and only returns true.
            maxAd?.let { loader.destroy(it) }
            maxAd = null
            true
        }
    }
}
