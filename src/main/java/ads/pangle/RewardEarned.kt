package ads.pangle

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import lorveno.AdReward

/** The reward a Pangle rewarded ad granted. */
class RewardEarned(val item: PAGRewardItem) : AdReward {
    override fun getAmount(): Int = item.rewardAmount
}
