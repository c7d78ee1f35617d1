/*
 * Wraps one rewarded ad source as a bidding candidate driven by the engine. accepts starts a load
 * at the request's floor price and posts a load timeout on the engine's handler, and the ad's
 * listener callbacks report stats and forward each event to engine.dispatchEvent tagged with this
 * bidder's id. onAdLoaded records the ad, its load time and its revenue, then posts a cache-expiry
 * task. The two UUID tokens tag the posted tasks so each bidder can cancel only its own, and
 * requestStartedAt marks a load in flight so each load's duration is reported at most once.
 */
package app.bidding2

import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.AdInstance
import lorveno.AdReward
import lorveno.LoadFailedInfo
import ads.core.EventParams
import android.os.SystemClock
import androidx.core.os.HandlerCompat
import app.mediation.bidding.AdEventReporter
import app.mediation.bidding.BidCandidate
import app.mediation.bidding.MabBiddingRequest
import app.ads.fullscreen.FullscreenAdLoadRequest
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdUnitSpec
import guru.ads.fusion.engine.AggregatorConfig
import logging.GuruLog
import adsource.BaseRewardedAd as RewardedAd
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

class RewardedBidder(
    val engine: MabRewardedEngine,
    override val config: AggregatorConfig,
    val ad: RewardedAd,
    val adUnitSpec: AdUnitSpec,
    private val faUnitId: String,
) : BidCandidate, AdEventListener {
    /**
     * Taken from the counter shared by all instances, so ids start at 1 and are unique within the
     * process.
     */
    private val bidderId = instanceCounter.incrementAndGet()
    /**
     * Set only in onAdLoaded and reset to 0 by destroy, so it reads 0 until a load succeeds.
     */
    override var revenue: Double = 0.0

    init {
        ad.addEventListener(this)
    }

    /**
     * Handler tokens let removeCallbacksAndMessages cancel this bidder's timeout or expiry task
     * without touching tasks from other bidders on the same handler.
     */
    private val loadTimeoutToken = UUID.randomUUID()
    val expireToken = UUID.randomUUID()

    override fun destroy() {
        GuruLog.logInfo(TAG, "destroy")
        engine.apply {
            handler.removeCallbacksAndMessages(loadTimeoutToken)
            handler.removeCallbacksAndMessages(expireToken)
        }
        revenue = 0.0
        ad.destroy()

        // 清理可能持有外部对象的引用
        loadedAd = null
        loadedAtElapsed = null
        requestStartedAt = null
    }

    var loadedAd: AdInstance? = null
        private set

    var loadedAtElapsed: Long? = null

    override val id: Int get() = bidderId
    override val adUnitId get() = config.aggregatorId

    /**
     * Returns null when nothing is loaded; for example, with 3600 s configured and 3,600,001 ms
     * passed since loading, it returns true.
     */
    override fun isExpired(): Boolean? {
        val timeInSecond = config.cacheExpireInSecond
        // A zero setting turns expiry off, matching onAdLoaded, which posts no expiry task in that
        // case.
        if (timeInSecond == 0.0) return false

        val loadedElapsed = loadedAtElapsed ?: return null
        return SystemClock.elapsedRealtime() - loadedElapsed > timeInSecond * 1000
    }

    var requestStartedAt: Long? = null

    override fun accepts(biddingRequest: MabBiddingRequest): Boolean {
        AdEventReporter.reportFaLoad(
            faUnitId = faUnitId,
            adType = engine.adType,
            aggregatorId = config.aggregatorId,
            adUnitId = adUnitSpec.adUnitId,
            extraStats = biddingRequest.extraStats,
            requiredFloor = biddingRequest.requiredFloorPrice,
            reason = biddingRequest.reason,
        )
        // The floor is passed only here, and the reports and the timeout below apply only when the
        // ad source accepts the load.
        val ret = ad.load(FullscreenAdLoadRequest(biddingRequest.requiredFloorPrice))

        if (ret) {
            engine.apply {
                // A new load supersedes the cached ad, so the old expiry task must not clear
                // loadedAd after the new load has succeeded.
                handler.removeCallbacksAndMessages(expireToken)

                loadedAtElapsed = null
                requestStartedAt = SystemClock.elapsedRealtime()
                // With no timeout configured, this waits 60.0 × 1000 = 60000 ms before the engine
                // treats the load as failed.
                HandlerCompat.postDelayed(
                    handler,
                    Runnable {
                        // 加载超时，按加载失败处理
                        dispatchEvent(101, EventParams(eventId = bidderId))
                    },
                    loadTimeoutToken,
                    ((config.loadTimeoutInSecond ?: 60.0) * 1000).toLong()
                )
            }
        }

        // 无论 ret true/false，在这里更新最后的 biddingRequest
        lastBiddingRequest = biddingRequest

        return ret
    }

    override fun onAdClicked(ad: AdInstance) {
        val eventParams = EventParams(
            ad = ad,
            eventId = bidderId
        )
        engine.dispatchEvent(104, eventParams)
    }

    override fun onAdLoadFailed(loadFailedInfo: LoadFailedInfo) {
        // Falls back to ERROR_UNKNOWN when the failure info carries no error or no code.
        val errorCode = loadFailedInfo.error?.errorCode ?: ERROR_UNKNOWN

        // 仅当还在 Requesting 时才允许重新计算 Duration
        val duration = requestStartedAt?.let {
            requestStartedAt = null

            SystemClock.elapsedRealtime() - it
        }

        engine.apply {
            // A null duration means no request is in flight, for instance after the load already
            // completed, so no failure stats are sent.
            if (duration == null) {
                GuruLog.logWarning(TAG, "logLoadFailed but duration is null, ignored", null)
            } else {
                AdEventReporter.reportFaFailed(
                    faUnitId = faUnitId,
                    adType = engine.adType,
                    aggregatorId = config.aggregatorId,
                    adUnitId = this@RewardedBidder.ad.adUnitId,
                    duration = duration,
                    errorCode = errorCode,
                    extraStats = lastBiddingRequest?.extraStats,
                    requiredFloor = lastBiddingRequest?.requiredFloorPrice,
                )
            }
            loadedAtElapsed = null
            // Cancelling the pending timeout keeps it from dispatching a second failure event for
            // this load.
            handler.removeCallbacksAndMessages(loadTimeoutToken)

            dispatchEvent(
                101,
                EventParams(
                    loadFailedInfo = loadFailedInfo,
                    eventId = bidderId
                )
            )
        }
    }

    override fun onAdDismissed(ad: AdInstance) {
        val eventParams = EventParams(
            ad = ad,
            eventId = bidderId
        )
        engine.dispatchEvent(105, eventParams)
    }

    override fun onAdExpired(ad: AdInstance) {
    }

    override fun onAdRevenuePaid(ad: AdInstance) {
        val eventParams = EventParams(
            ad = ad,
            eventId = bidderId
        )
        engine.dispatchEvent(107, eventParams)
    }

    override fun onAdLoaded(ad: AdInstance) {

        val duration = requestStartedAt?.let {
            requestStartedAt = null
            SystemClock.elapsedRealtime() - it
        }

        val config = config

        engine.apply {
            if (duration == null) {
                GuruLog.logWarning(TAG, "logLoaded but duration is null, ignored", null)
            } else {
                AdEventReporter.reportFaLoaded(
                    faUnitId = faUnitId,
                    adType = engine.adType,
                    adSource = ad.getNetworkInstanceId(),
                    aggregatorId = config.aggregatorId,
                    adUnitId = this@RewardedBidder.ad.adUnitId,
                    duration = duration,
                    extraStats = lastBiddingRequest?.extraStats,
                    requiredFloor = lastBiddingRequest?.requiredFloorPrice,
                    valueMicros = ad.getEcpm(),
                )
            }

            // The load timeout must not fire after success, and any older expiry task must not
            // clear the new ad.
            handler.removeCallbacksAndMessages(loadTimeoutToken)
            handler.removeCallbacksAndMessages(expireToken)

            loadedAd = ad
            loadedAtElapsed = SystemClock.elapsedRealtime()

            // IronSource and AdMob revenue is raised to the unit's floor: an eCPM of 0.8 with a
            // floor of 1.2 gives 1.2.
            revenue = when (ad.getPlatform()) {
                AdPlatform.MAX -> ad.getEcpm()
                AdPlatform.IronSource -> max(ad.getEcpm(), adUnitSpec.floor)
                AdPlatform.AdMob -> max(ad.getEcpm(), adUnitSpec.floor)
                else -> ad.getEcpm()
            }

            val eventParams = EventParams(
                ad = ad,
                eventId = bidderId
            )
            dispatchEvent(100, eventParams)

            // For 30.0 s this is 30000 ms, and the extra 50 ms delays the task until isExpired
            // already returns true.
            val expireInMills = (config.cacheExpireInSecond * 1000).toLong()
            if (expireInMills > 0L) {
                HandlerCompat.postDelayed(
                    handler,
                    Runnable {
                        // 缓存到期，丢弃已加载的广告
                        loadedAd = null
                    },
                    expireToken,
                    expireInMills + 50
                )
            }
        }
    }

    override fun onAdShown(ad: AdInstance) {
        val eventParams = EventParams(
            ad = ad,
            eventId = bidderId
        )
        engine.dispatchEvent(102, eventParams)
    }

    override fun onAdShowFailed(ad: AdInstance, error: AdError2?) {
        val eventParams = EventParams(
            ad = ad,
            displayFailedInfo = error,
            eventId = bidderId
        )
        engine.dispatchEvent(103, eventParams)
    }

    override fun onAdImpression(ad: AdInstance) {
    }

    override fun onRewarded(ad: AdInstance, reward: AdReward?) {
        val eventParams = EventParams(
            ad = ad,
            reward = reward,
            eventId = bidderId
        )
        engine.dispatchEvent(106, eventParams)
    }

    /**
     * Kept so the load-result callbacks can attach the request's stats and floor to their reports.
     */
    var lastBiddingRequest: MabBiddingRequest? = null

    override fun toString(): String {
        return "RewardedBidder[$adUnitId(${adUnitSpec.adUnitId})]"
    }

    companion object {
        private const val TAG = "RewardedBidder"
        /**
         * Error code reported when the failure info carries no code.
         */
        private const val ERROR_UNKNOWN = -100000
        private val instanceCounter = AtomicInteger(0)
    }
}
