package app.bidding

import lorveno.AdConfig
import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.LoadFailedInfo
import app.ads.fullscreen.FullscreenAd
import app.ads.fullscreen.FullscreenAdLoadRequest
import guru.ads.fusion.engine.AdType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs one bid-then-obtain cycle at a time. Each load supersedes the previous one, and the latest
 * obtained ad is held in bidder under this instance's lock.
 */
class BiddingLoader<T : FullscreenAd>(
    private val sdk: FusionBiddingAdsSdk,
    private val adConfig: AdConfig,
    private val buildLoadFailedInfo: (AdError2) -> LoadFailedInfo,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Generation number. Each cancelAndReset increments it, and a load coroutine only stores its
     * result while the value still equals the one it started with.
     */
    private val counter = AtomicInteger(0)

    private var job: Job? = null
    private var bidResponse: BidResponse? = null
    private var bidder: T? = null

    fun clearBidder() {
        synchronized(this) {
            bidder?.setListener(null)
            bidder = null
        }
    }

    fun load(
        adType: AdType,
        request: FullscreenAdLoadRequest?,
        listener: AdEventListener,
        obtainAd: (bidResponse: BidResponse?, request: FullscreenAdLoadRequest?) -> T,
        onLoadFailed: (loadFailedInfo: LoadFailedInfo) -> Unit,
    ) {
        // Cancels any running load and destroys the previous bidder before the new generation
        // starts.
        val myCount = cancelAndReset()

        job = scope.launch {
            val spec = FusionBiddingAdsSdk.fromAdConfig(adConfig)
            // Bidders are tried in spec order, and the first non-null response wins. A null spec
            // also yields a null response, which reports NoFill.
            val response = spec?.bidders?.firstNotNullOfOrNull { bidderSpec ->
                sdk.bid(bidderSpec, BiddingRequest(adType = adType, floorPrice = bidderSpec.floorPrice))
            }
            // A newer load has replaced this one
            if (counter.get() != myCount) return@launch
            bidResponse = response
            if (response == null) {
                onLoadFailed(buildLoadFailedInfo(AdError2.NoFill))
                return@launch
            }
            val ad = obtainAd(response, request)
            // The listener is attached and the ad is published under the lock that clearBidder and
            // cancelAndReset use to detach it.
            synchronized(this@BiddingLoader) {
                ad.setListener(listener)
                bidder = ad
            }
        }
    }

    fun matchesBidder(block: (T) -> Boolean): Boolean {
        synchronized(this) {
            return bidder?.let(block) == true
        }
    }

    fun cancelAndReset(): Int {
        job?.cancel()
        job = null

        var oldBidder: T? = null
        synchronized(this) {
            oldBidder = bidder
            oldBidder?.setListener(null)
            bidder = null
        }
        // destroy runs outside the lock, after the listener has been detached.
        oldBidder?.destroy()
        return counter.incrementAndGet()
    }

}
