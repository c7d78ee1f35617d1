/*
 * Runs one bidding load at a time for a fullscreen ad. Each load call cancels the previous
 * coroutine, destroys the current bidder and increments a shared counter, then starts
 * LoadCoroutine on a background scope with the new count. That count works as a generation number
 * for the coroutine. bidder and bidResponse hold the latest result, and clearBidder and
 * matchesBidder read bidder under this object's lock.
 */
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

internal class BiddingLoader<T : FullscreenAd<*>>(
    val sdk: FusionBiddingAdsSdk,
    val adConfig: AdConfig,
    val buildLoadFailedInfo: (AdError2) -> LoadFailedInfo,
) {
    /**
     * SupervisorJob stops one failed load coroutine from cancelling the scope, so later loads can
     * still launch on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val counter = AtomicInteger(0)

    private var job: Job? = null
    var bidResponse: BidResponse? = null
    var bidder: T? = null

    fun clearBidder() {
        var oldBidder: T? = null
        synchronized(this) {
            oldBidder = bidder
            bidder?.listener = null
            bidder = null
        }
        // destroy runs after the synchronized block ends, so it is never called while the monitor
        // is held.
        oldBidder?.destroy()
    }

    fun load(
        adType: AdType,
        request: FullscreenAdLoadRequest?,
        listener: AdEventListener,
        obtainAd: (bidResponse: BidResponse, adConfig: AdConfig) -> T,
        onLoadFailed: (loadFailedInfo: LoadFailedInfo) -> Unit,
    ) {
        val myCount = cancelAndReset()

        // The full auction: every bidder of the spec bids, the highest price wins.
        job = scope.launch {
            LoadCoroutine(this@BiddingLoader, myCount, obtainAd, request, adType, onLoadFailed, listener)()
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
        clearBidder()
        // Returns the incremented value, e.g. 1 on the first call when the counter starts at 0.
        return counter.incrementAndGet()
    }

}
