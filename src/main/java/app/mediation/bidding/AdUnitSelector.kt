/*
 * Picks the ad unit whose floor is nearest to winnerEcpm × raise rate, treating the ad unit list
 * as ordered by rising floor.
 */
package app.mediation.bidding

import guru.ads.fusion.engine.AdUnitSpec
import guru.ads.fusion.engine.AggregatorConfig

object AdUnitSelector {

    /**
     * winnerEcpm × raiseRate 에 가장 가까운 Floor를 가진 AdUnit 반환. 목록이 비어 있으면 null.
     */
    fun selectAdUnit(config: AggregatorConfig, winnerEcpm: Double, selfRaised: Boolean): AdUnitSpec? {
        if (config.adUnitIds.isEmpty()) return null

        // For a self-raised request, the self-raise rate is used when it is set.
        val raiseRate = if (selfRaised) config.selfRaiseRate ?: config.raiseRate else config.raiseRate
        val targetMin = winnerEcpm * raiseRate

        val exactOrHigherIndex = config.adUnitIds.indexOfFirst { it.floor >= targetMin }

        // Example: floors 1.0, 2.0 and 4.0 with a target of 1.8 give index 1 (diff 0.2 against
        // 0.8). Ties pick the higher floor. When no floor reaches the target, the highest floor is
        // used.
        val closestIndex: Int = when (exactOrHigherIndex) {
            -1 -> config.adUnitIds.lastIndex
            0 -> 0
            else -> {
                val highDiff = kotlin.math.abs(config.adUnitIds[exactOrHigherIndex].floor - targetMin)
                val lowDiff = kotlin.math.abs(config.adUnitIds[exactOrHigherIndex - 1].floor - targetMin)
                if (highDiff <= lowDiff) exactOrHigherIndex else exactOrHigherIndex - 1
            }
        }

        return config.adUnitIds[closestIndex]
    }

}
