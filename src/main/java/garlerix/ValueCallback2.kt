/*
 * Selector-dispatched no-argument callback; selector 0 reports a click for a MockInterstitialAd
 * with its current placement, and selectors outside 0 to 4 use the last branch.
 */
package garlerix

import com.inmobi.media.bn
import com.inmobi.media.lj_2
import com.ogury.ad.internal.d8_2

// Shared callback whose action is picked by the selector
class ValueCallback2(private val target: Any?, private val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        0 -> (target as MockInterstitialAd).run { onClicked(buildAdEvent()); Unit }
        1 -> (target as com.moloco.sdk.internal.ortb.model.e).d.d
        2 -> d8_2.g(target as d8_2)
        3 -> kotlin.jvm.internal.f.a(target as Array<Any?>)
        4 -> bn.a(target as bn)
        else -> lj_2.e(target as lj_2)
    }
}
