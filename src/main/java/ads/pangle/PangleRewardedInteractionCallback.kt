/*
 * Forwards showing, click, dismiss, revenue and reward events of one loaded Pangle rewarded ad to
 * its PangleRewardedAd owner. Each handler resolves the state through findActiveState. Only a
 * session whose id matches both the owner's generation and the stored state gets through.
 * Dismissal ends the session; the other events only report, and revenue also updates the shared
 * state.
 */
package ads.pangle

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback

class PangleRewardedInteractionCallback(
  val owner: PangleRewardedAd,
  val sessionId: Long,
) : PAGRewardedAdInteractionCallback() {

  /**
   * Each callback first checks that its load session is still the active one.
   */
  override fun onAdShowed() {
    val state =
      PangleRewardedAd.findActiveState(owner, sessionId) ?: run {
        owner.log("Ignoring stale Pangle rewarded ad showed callback")
        return
      }
    owner.log("Pangle rewarded ad recorded an impression")
    owner.onImpression(owner.buildResult(state))
  }

  override fun onAdClicked() {
    val state =
      PangleRewardedAd.findActiveState(owner, sessionId) ?: run {
        owner.log("Ignoring stale Pangle rewarded ad clicked callback")
        return
      }
    owner.log("Pangle rewarded ad was clicked")
    owner.onClicked(owner.buildResult(state))
  }

  override fun onAdDismissed() {
    val state =
      PangleRewardedAd.findActiveState(owner, sessionId) ?: run {
        owner.log("Ignoring stale Pangle rewarded ad dismissed callback")
        return
      }
    owner.log("Pangle rewarded ad dismissed")
    owner.onHidden(owner.buildResult(state))
    // Detached before clearing so the finished ad sends no further events here.
    state.ad.setAdInteractionCallback(null)
    // Only cleared if still current; a state installed during onHidden stays.
    if (owner.currentState === state) {
      owner.currentState = null
      // Bumping the generation makes any remaining callback holding this session id see no active
      // state.
      owner.generation += 1L
    }
  }

  override fun onAdReturnRevenue(pagAdEcpmInfo: PAGAdEcpmInfo) {
    val state =
      PangleRewardedAd.findActiveState(owner, sessionId) ?: run {
        owner.log("Ignoring stale Pangle rewarded ad revenue callback")
        return
      }
    owner.log("Pangle rewarded ad revenue returned")
    // Kept on the state so later results for this session, such as the dismissal, carry the
    // revenue.
    state.revenueInfo = pagAdEcpmInfo
    owner.onRevenuePaid(owner.buildResult(state))
  }

  override fun onUserEarnedReward(rewardItem: PAGRewardItem) {
    val state =
      PangleRewardedAd.findActiveState(owner, sessionId) ?: run {
        owner.log("Ignoring stale Pangle rewarded user earned callback")
        return
      }
    owner.log("Pangle rewarded user earned reward")
    owner.onRewarded(owner.buildResult(state), RewardEarned(rewardItem))
  }

  override fun onUserEarnedRewardFail(pagErrorModel: PAGErrorModel) {
    // The state itself is unused. The lookup only gates logging, so failures from stale sessions
    // stay silent, and nothing is reported to the owner.
    PangleRewardedAd.findActiveState(owner, sessionId) ?: run {
      owner.log("Ignoring stale Pangle rewarded user earned fail callback")
      return
    }
    owner.logError("Pangle reward callback failed: code=${pagErrorModel.errorCode}, message=${pagErrorModel.errorMessage}", null)
  }
}
