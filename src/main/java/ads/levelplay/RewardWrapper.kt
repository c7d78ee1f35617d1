/*
 * Exposes a LevelPlay reward's amount as an AdReward, read from the reward on each call.
 */
package ads.levelplay

import com.unity3d.mediation.rewarded.LevelPlayReward
import lorveno.AdReward

internal class RewardWrapper(private val rewarded: LevelPlayReward) : AdReward {

    override fun getAmount(): Int {
        return rewarded.amount
    }

}
