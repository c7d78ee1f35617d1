/*
 * Loads and shows Pangle rewarded ads, holding at most one loaded ad in currentState and a
 * generation counter that identifies the current load session. load bumps the generation and
 * passes it to LoadCallback. A successful load stores a State with that session id and attaches an
 * interaction callback carrying the same id. The paths that end a session (destroy, a failed show,
 * a failed load, dismissal) detach the callback, clear the state and bump the generation again, so
 * callbacks still holding the old id find no active state.
 */
package ads.pangle

import android.app.Activity
import adsource.BaseRewardedAd
import adsource.ShowRequest
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import ads.core.ShowRequestError
import app.alnolix.MainThreadExecutor
import app.ads.fullscreen.FullscreenAdLoadRequest
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType

class PangleRewardedAd(
  val adConfig: AdConfig,
) : BaseRewardedAd(adConfig.engineId, adConfig.adUnitId, AdPlatform.Pangle) {
  var currentState: State? = null
  /**
   * Example: with generation at 3, load makes it 4 and destroy makes it 5, so a late onAdLoaded
   * carrying 4 is then discarded.
   */
  var generation = 0L

  data class State(
    val sessionId: Long,
    val ad: PAGRewardedAd,
    var revenueInfo: PAGAdEcpmInfo? = null,
    var lastShowRequest: ShowRequest? = null,
  )

  override fun load(request: FullscreenAdLoadRequest?): Boolean {
    return try {
      log("Loading Pangle rewarded ad for ${adConfig.adUnitId}")
      // The previous ad is detached and dropped before the new request, so it no longer reports
      // into this object.
      currentState?.ad?.setAdInteractionCallback(null)
      currentState = null
      val loadGeneration = generation + 1L
      generation = loadGeneration
      PAGRewardedAd.loadAd(
        adConfig.adUnitId,
        PAGRewardedRequest(),
        LoadCallback(this, loadGeneration),
      )
      true
    } catch (throwable: Throwable) {
      logError("load Pangle rewarded ad failed", throwable)
      // A throw from the SDK call becomes a false return rather than a load-failure callback, and
      // generation keeps its new value.
      false
    }
  }

  /**
   * A show failure is reported only if an ad is loaded; the state is then dropped.
   */
  override fun show(rootActivity: Activity, request: ShowRequest?): Boolean =
    MainThreadExecutor.execute(
      task = PangleRewardedShowFunction(this, request, rootActivity),
      onError = { throwable ->
        logError("Pangle rewarded ad failed to show", throwable)
        currentState?.let { state ->
          onDisplayFailed(
            buildResult(state),
            ShowRequestError(
              throwable.message ?: "Show Pangle rewarded ad failed",
              throwable,
            ),
          )
        }
        currentState?.let { state ->
          state.ad.setAdInteractionCallback(null)
          if (currentState === state) {
            currentState = null
            generation += 1L
          }
        }
      },
    )

  override fun destroy(): Boolean {
    currentState?.ad?.setAdInteractionCallback(null)
    currentState = null
    generation += 1L
    return true
  }

  /**
   * Builds a fresh snapshot on every call, so it reflects the revenue and show request recorded on
   * the state so far. requestId is the placement of the last show request, or null before any
   * show.
   */
  fun buildResult(state: State): PangleAdData =
    PangleAdData(
      engineId = engineId,
      adType = AdType.Rewarded,
      adUnitId = adConfig.adUnitId,
      originAd = state.ad,
      revenueInfo = state.revenueInfo,
      requestId = state.lastShowRequest?.placement,
    )

  companion object {
    /**
     * Returns the current state only while it still belongs to the given load session.
     */
    @JvmStatic
    fun findActiveState(owner: PangleRewardedAd, sessionId: Long): State? =
      owner.currentState?.takeIf { state ->
        owner.generation == sessionId && state.sessionId == sessionId
      }
  }

  /**
   * Handles the result of one load; results of loads that are no longer current are ignored.
   */
  class LoadCallback(
    val owner: PangleRewardedAd,
    val sessionId: Long,
  ) : PAGRewardedAdLoadCallback {

    override fun onAdLoaded(rewardedAd: PAGRewardedAd) {
      // A result for an older load is discarded and its ad detached, leaving the newer session
      // untouched.
      if (owner.generation != sessionId) {
        owner.log("Ignoring stale Pangle rewarded ad loaded callback")
        rewardedAd.setAdInteractionCallback(null)
        return
      }
      owner.log("Pangle rewarded ad loaded successfully")
      val state = State(sessionId, rewardedAd)
      owner.currentState = state
      // Seeds revenue with the winning eCPM from the load; a later revenue callback may overwrite
      // it.
      state.revenueInfo = rewardedAd.pagRevenueInfo?.winEcpm
      rewardedAd.setAdInteractionCallback(
        PangleRewardedInteractionCallback(owner = owner, sessionId = sessionId),
      )
      owner.onLoaded(owner.buildResult(state))
    }

    override fun onError(errorModel: PAGErrorModel) {
      if (owner.generation != sessionId) {
        owner.log("Ignoring stale Pangle rewarded load failure")
        return
      }
      owner.logError("onAdFailedToLoad: code=${errorModel.errorCode}, message=${errorModel.errorMessage}", null)
      owner.onLoadFailed(
        LoadFailedInfo(
          engineId = owner.engineId,
          adPlatform = AdPlatform.Pangle,
          adType = AdType.Rewarded,
          adUnitId = owner.adConfig.adUnitId,
          error = PangleAdError(errorModel.errorCode, errorModel.errorMessage),
        ),
      )
      // Checked again because onLoadFailed can call back into this object. If it started a new
      // load, generation has moved and that newer session is kept.
      if (owner.generation == sessionId) {
        owner.currentState?.ad?.setAdInteractionCallback(null)
        owner.currentState = null
        owner.generation += 1L
      }
    }
  }
}
