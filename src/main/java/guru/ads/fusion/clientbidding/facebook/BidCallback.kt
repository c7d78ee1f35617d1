/*
 * Bridges BiddingKit's bid callback into a suspended coroutine: it logs whether a bid came, keyed
 * by the bidder's hashCode, then resumes the waiting request with the bid or null.
 */
package guru.ads.fusion.clientbidding.facebook

import com.facebook.biddingkit.facebook.bidder.FacebookBidder
import com.facebook.biddingkit.gen.BidWithNotification
import kotlinx.coroutines.CancellableContinuation
import logging.AdLog
import kotlin.coroutines.resume

/** Resumes a bid request with BiddingKit's result (null when there is no bid). */
internal class BidCallback(
    private val continuation: CancellableContinuation<BidWithNotification?>,
    private val bidder: FacebookClientBidder,
) : FacebookBidder.BidCompletedCallback {
    override fun onBidCompleted(bid: BidWithNotification?) {
        AdLog.logDebug("FacebookClientBidder", "[FB_BIDDER@${bidder.hashCode()}] bid completed hasBid=${bid != null}")
        // The isActive check makes a callback after cancellation, or a second callback, do nothing
        // instead of resuming again.
        if (continuation.isActive) continuation.resume(bid)
    }
}
