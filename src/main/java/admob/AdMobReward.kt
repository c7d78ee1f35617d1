/*
 * Exposes the amount of a Google Mobile Ads RewardItem through the AdReward interface.
 */
package admob

import lorveno.AdReward
import com.google.android.gms.ads.rewarded.RewardItem

internal class AdMobReward(val rewardItem: RewardItem) :AdReward {

    override fun getAmount(): Int {
        return rewardItem.amount
    }
}
