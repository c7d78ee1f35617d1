/*
 * Receives display, click, dismiss, revenue and show-failure events for one Pangle interstitial
 * and forwards them to the owning ad, each with a result built from the current state. Every
 * handler first asks PangleInterstitialAd.findActiveState for the state matching this load
 * session. When none is found it logs and returns, so events from a replaced or destroyed load go
 * nowhere. Dismissal and show failure end the session: they report first and then hand the state
 * to clearState.
 */
package ads.pangle

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel

/**
 * Forwards interstitial callbacks only while their load session is still the active one.
 */
class PangleInterstitialCallback(
  val owner: PangleInterstitialAd,
  val sessionId: Long,
) : PAGInterstitialAdInteractionCallback() {
  override fun onAdShowed() {
    val state =
      PangleInterstitialAd.findActiveState(owner, sessionId) ?: run {
        owner.log("Ignoring stale Pangle interstitial ad showed callback")
        return
      }
    owner.log("Pangle interstitial ad recorded an impression")
    owner.onImpression(owner.buildResult(state))
  }

  override fun onAdClicked() {
    val state =
      PangleInterstitialAd.findActiveState(owner, sessionId) ?: run {
        owner.log("Ignoring stale Pangle interstitial ad clicked callback")
        return
      }
    owner.log("Pangle interstitial ad was clicked")
    owner.onClicked(owner.buildResult(state))
  }

  override fun onAdDismissed() {
    val state =
      PangleInterstitialAd.findActiveState(owner, sessionId) ?: run {
        owner.log("Ignoring stale Pangle interstitial ad dismissed callback")
        return
      }
    owner.log("Pangle interstitial ad dismissed")
    owner.onHidden(owner.buildResult(state))
    // Cleared only after onHidden, so the hidden event is still built from this session's state.
    owner.clearState(state)
  }

  override fun onAdReturnRevenue(pagAdEcpmInfo: PAGAdEcpmInfo) {
    val state =
      PangleInterstitialAd.findActiveState(owner, sessionId) ?: run {
        owner.log("Ignoring stale Pangle interstitial ad revenue callback")
        return
      }
    owner.log("Pangle interstitial ad revenue returned")
    // Stored on the shared state before reporting, so this result and every later one for the
    // session carries the revenue.
    state.revenueInfo = pagAdEcpmInfo
    owner.onRevenuePaid(owner.buildResult(state))
  }

  override fun onAdShowFailed(pagErrorModel: PAGErrorModel) {
    val state =
      PangleInterstitialAd.findActiveState(owner, sessionId) ?: run {
        owner.log("Ignoring stale Pangle interstitial ad show failed callback")
        return
      }
    owner.logError("Pangle interstitial ad show failed: code=${pagErrorModel.errorCode}, message=${pagErrorModel.errorMessage}", null)
    owner.onDisplayFailed(
      owner.buildResult(state),
      PangleAdError(pagErrorModel.errorCode, pagErrorModel.errorMessage),
    )
    owner.clearState(state)
  }
}
