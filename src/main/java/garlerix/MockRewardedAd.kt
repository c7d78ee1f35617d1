package garlerix

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.offline.f
import androidx.room.IndexedRunnable
import ads.core.LoadRequestError
import adsource.BaseRewardedAd
import adsource.ShowRequest
import app.ads.fullscreen.FullscreenAdLoadRequest
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.AdConfig
import lorveno.LoadFailedInfo

/**
 * The mock rewarded ad: loads at once unless failure is forced; show opens the mock dialog, whose
 * close gives the reward and then the hidden event.
 */
class MockRewardedAd(@JvmField val adConfig: AdConfig) :
    BaseRewardedAd(adConfig.engineId, adConfig.adUnitId, AdPlatform.Mock), MockFullscreenAd {
    private var loaded = false
    @JvmField
    var dialog: MockInterstitialDialog? = null
    @JvmField
    var rewardData: String? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun load(armed: FullscreenAdLoadRequest?): Boolean {
        if (MockAdPlatform.forceLoadFailed) {
            loaded = false
            onLoadFailed(LoadFailedInfo(engineId, platform, adType, adUnitId, LoadRequestError(message = "Mock forced load failed")))
            return false
        }
        loaded = true
        handler.post { onLoaded(buildAdEvent()) }
        return true
    }

    override fun show(activity: Activity, data: ShowRequest?): Boolean {
        if (!loaded || activity.isFinishing || activity.isDestroyed) return false
        rewardData = data?.placement
        handler.post(f(2, this, activity))
        return true
    }

    override fun destroy(): Boolean {
        loaded = false
        handler.post(IndexedRunnable(this, 1))
        return true
    }

    override fun buildAdEvent(): AdEvent = AdEvent(engineId, AdType.Rewarded, adUnitId, rewardData)

    /** The dialog was closed: the reward, then hidden; the ad must be loaded again. */
    override fun close() {
        val event = buildAdEvent()
        loaded = false
        dialog = null
        onRewarded(event, MockReward)
        onHidden(event)
    }
}
