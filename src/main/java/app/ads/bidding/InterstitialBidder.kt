/*
 * Wraps one interstitial ad as a bidding candidate. accepts starts a load at the request's floor
 * price and arms a timeout that destroys the ad. The ad's callbacks reach this object because init
 * registers it as listener; they cancel that timeout, record load time and revenue, report timing
 * and forward each event to the engine under a numeric code. After a successful load a second
 * delayed task destroys the ad once the cache lifetime passes. Both kinds of delayed task run on
 * engine.handler under their own token, so each can be cancelled alone, and destroy cancels both
 * before clearing state.
 */
package app.ads.bidding

import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.AdInstance
import lorveno.AdReward
import lorveno.LoadFailedInfo
import ads.core.EventParams
import ads.state.InterstitialStrategy
import android.os.SystemClock
import androidx.core.os.HandlerCompat
import app.ads.fullscreen.FullscreenAdLoadRequest
import app.mediation.bidding.AdEventReporter
import app.mediation.bidding.BidCandidate
import app.mediation.bidding.MabBiddingRequest
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdUnitSpec
import guru.ads.fusion.engine.AggregatorConfig
import interstitial.BaseInterstitialAd
import logging.GuruLog
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

class InterstitialBidder(
    val engine: InterstitialStrategy,
    override val config: AggregatorConfig,
    val ad: BaseInterstitialAd,
    private val adUnitSpec: AdUnitSpec,
    private val faUnitId: String,
) : BidCandidate, AdEventListener {
    /**
     * Each instance takes the next value of the shared counter, so ids start at 1 and differ per
     * instance in the process; the same value is sent as eventId with every dispatched event.
     */
    private val instanceNumber = idCounter.incrementAndGet()
    override val id: Int
        get() = instanceNumber

    /**
     * Stays 0.0 until onAdLoaded sets it and returns to 0.0 in destroy.
     */
    override var revenue: Double = 0.0

    /**
     * Returns null while nothing is loaded and false when cacheExpireInSecond is 0, which means no
     * limit. Example: with 30 seconds and a load at 10_000 ms, it is true at 40_001 ms and still
     * false at exactly 40_000 ms.
     */
    override fun isExpired(): Boolean? {
        val expiredSecond = config.cacheExpireInSecond
        if (expiredSecond == 0.0) {
            return false
        }
        return loadedAtMillis?.let { SystemClock.elapsedRealtime() - it > expiredSecond * 1000 }
    }

    override val adUnitId: String
        get() = this.config.aggregatorId

    var loadedAd: AdInstance? = null
    var loadedAtMillis: Long? = null
    /**
     * Set when a load is accepted and cleared by whichever load callback comes first, so each load
     * reports its duration at most once.
     */
    private var requestStartMillis: Long? = null
    private var lastBiddingRequest: MabBiddingRequest? = null

    /**
     * These tokens tag posted tasks, so removeCallbacksAndMessages with one token cancels only the
     * timeout or only the cache expiry.
     */
    private val loadTimeoutToken = UUID.randomUUID()
    val cacheExpiryToken = UUID.randomUUID()

    init {
        ad.addEventListener(this)
    }

    /**
     * The load attempt is reported before it is known whether ad.load accepts it. On refusal no
     * timeout is armed and the timing state is left as it was, but lastBiddingRequest is still
     * replaced.
     */
    override fun accepts(biddingRequest: MabBiddingRequest): Boolean {
        AdEventReporter.reportFaLoad(
            faUnitId = faUnitId,
            adType = engine.adType,
            aggregatorId = config.aggregatorId,
            adUnitId = adUnitSpec.adUnitId,
            extraStats = biddingRequest.extraStats,
            requiredFloor = biddingRequest.requiredFloorPrice,
            reason = biddingRequest.reason
        )
        val loadRequest = FullscreenAdLoadRequest(biddingRequest.requiredFloorPrice)
        val accept = ad.load(loadRequest)
        if (accept) {
            // A new load replaces the cached one, so its pending expiry is cancelled, and
            // isExpired returns null until the new load finishes.
            engine.handler.removeCallbacksAndMessages(cacheExpiryToken)
            loadedAtMillis = null
            requestStartMillis = SystemClock.elapsedRealtime()
            // The delay is loadTimeoutInSecond × 1000, so 2.5 s gives 2500 ms and null gives
            // 60_000 ms. Either load callback or destroy cancels it.
            HandlerCompat.postDelayed(
                engine.handler,
                {
                    ad.destroy()
                },
                loadTimeoutToken,
                (config.loadTimeoutInSecond?.times(1000)?.toLong() ?: 60_000L)
            )
        }
        // Kept so the later success or failure report carries this request's extraStats and floor.
        lastBiddingRequest = biddingRequest
        return accept
    }

    /**
     * Both tasks are cancelled first, so neither can fire once the instance is torn down;
     * lastBiddingRequest is kept.
     */
    override fun destroy() {
        engine.handler.removeCallbacksAndMessages(loadTimeoutToken)
        engine.handler.removeCallbacksAndMessages(cacheExpiryToken)
        this.revenue = 0.0

        ad.destroy()
        loadedAd = null
        loadedAtMillis = null
        requestStartMillis = null
    }

    override fun onAdExpired(ad: AdInstance) {
    }

    override fun onAdLoadFailed(loadFailedInfo: LoadFailedInfo) {
        val ret: AdError2? = loadFailedInfo.error
        // A failure that carries no error is reported with code -100000.
        val errorCode = ret?.errorCode ?: -100000

        val duration = requestStartMillis?.let {
            requestStartMillis = null
            SystemClock.elapsedRealtime() - it
        }
        logLoadFailed(errorCode, duration)

        loadedAtMillis = null
        engine.handler.removeCallbacksAndMessages(loadTimeoutToken)
        // Code 101 is the load failure event; the other callbacks use 100 loaded, 102 shown, 103
        // show failed, 104 clicked, 105 dismissed and 107 revenue paid.
        engine.dispatchEvent(101,
            ads.core.EventParams(
                loadFailedInfo = loadFailedInfo,
                eventId = instanceNumber,
            ))
    }

    override fun onAdImpression(ad: AdInstance) {
    }

    override fun onAdShown(ad: AdInstance) {
        engine.dispatchEvent(102, EventParams(ad, eventId = instanceNumber))
    }

    override fun onAdShowFailed(ad: AdInstance, displayFailedInfo: AdError2?) {
        engine.dispatchEvent(103,
            ads.core.EventParams(ad, null, displayFailedInfo, eventId = instanceNumber))
    }

    override fun onAdClicked(ad: AdInstance) {
        engine.dispatchEvent(104, EventParams(ad = ad, eventId = instanceNumber))
    }

    override fun onAdRevenuePaid(ad: AdInstance) {
        engine.dispatchEvent(107, EventParams(ad = ad, eventId = instanceNumber))
    }

    override fun onRewarded(ad: AdInstance, reward: AdReward?) {
    }

    override fun onAdDismissed(ad: AdInstance) {
        engine.dispatchEvent(105,
            ads.core.EventParams(ad, eventId = instanceNumber))
    }

    /**
     * Reports a failed load, or logs a warning when the load start time is unknown.
     */
    private fun logLoadFailed(errorCode: Int, duration: Long?) {
        // duration is null when no accepted load is pending, for example when a callback repeats
        // for a load that was already timed.
        if (duration == null) {
            GuruLog.logWarning(TAG, "logLoadFailed but duration is null, ignored", null)
        } else {
            AdEventReporter.reportFaFailed(
                faUnitId = this.faUnitId,
                adType = engine.adType,
                aggregatorId = this.config.aggregatorId,
                adUnitId = this.ad.adUnitId,
                duration = duration,
                errorCode = errorCode,
                extraStats = lastBiddingRequest?.extraStats,
                requiredFloor = lastBiddingRequest?.requiredFloorPrice,
            )
        }
    }

    override fun onAdLoaded(ad: AdInstance) {
        val duration = requestStartMillis?.let {
            requestStartMillis = null
            SystemClock.elapsedRealtime() - it
        }
        logLoaded(ad, duration)

        engine.handler.removeCallbacksAndMessages(loadTimeoutToken)
        loadedAd = ad
        loadedAtMillis = SystemClock.elapsedRealtime()

        val floorEcpm = adUnitSpec.floor
        // For IronSource and AdMob the floor is a lower bound: an eCPM of 1.2 with a floor of 2.0
        // gives revenue 2.0. MAX and other platforms keep the reported eCPM.
        this.revenue = when (ad.getPlatform()) {
            AdPlatform.MAX -> ad.getEcpm()
            AdPlatform.IronSource -> max(ad.getEcpm(), floorEcpm)
            AdPlatform.AdMob -> max(ad.getEcpm(), floorEcpm)
            else -> ad.getEcpm()
        }
        // loadedAd, loadedAtMillis and revenue are all set before the loaded event goes out.
        engine.dispatchEvent(100, ads.core.EventParams(ad, eventId = instanceNumber))

        // set ttl
        val ttl = (config.cacheExpireInSecond * 1000).toLong()
        // Any expiry left from an earlier load is cancelled before a new one is armed.
        engine.handler.removeCallbacksAndMessages(cacheExpiryToken)
        if (ttl > 0) {
            // With 30 seconds the ttl is 30_000 ms and the destroy runs at 30_050 ms, just after
            // isExpired has started to return true; a ttl of 0 posts nothing.
            HandlerCompat.postDelayed(
                engine.handler,
                {
                    // just destroy
                    this.ad.destroy()
                },
                cacheExpiryToken,
                ttl + 50 // 延迟 50ms
            )
        }
    }

    /**
     * Reports a finished load, or logs a warning when the load start time is unknown.
     */
    private fun logLoaded(ad: AdInstance, duration: Long?) {
        if (duration == null) {
            GuruLog.logWarning(TAG, "logLoaded but duration is null, ignored", null)
        } else {
            // valueMicros receives the raw eCPM, not the floor-adjusted revenue.
            AdEventReporter.reportFaLoaded(
                faUnitId = this.faUnitId,
                adType = engine.adType,
                adSource = ad.getNetworkInstanceId(),
                aggregatorId = this.config.aggregatorId,
                adUnitId = this.ad.adUnitId,
                duration = duration,
                extraStats = lastBiddingRequest?.extraStats,
                requiredFloor = lastBiddingRequest?.requiredFloorPrice,
                valueMicros = ad.getEcpm(),
            )
        }
    }

    override fun toString(): String {
        // Gives for example InterstitialBidder[aggregatorId(adUnitId)].
        return TAG + "[" + adUnitId + "(" + adUnitSpec.adUnitId + ")]"
    }

    companion object {
        private const val TAG = "InterstitialBidder"
        private val idCounter = AtomicInteger(0)
    }
}
