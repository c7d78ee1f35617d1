/*
 * Runs one fusion-bidding load: asks every configured bidder spec for a bid, picks the highest
 * price as winner, maps it to a fullscreen ad, installs that ad in the shared BiddingLoader state
 * and then loads it. The generation is compared with state.counter at each step, so a newer load
 * makes this run return silently or destroy its mapped ad. Failures reset state and reach
 * initialOnFailed at most once, on the main thread.
 */
package app.bidding

import lorveno.AdConfig
import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.LoadFailedInfo
import ads.core.LoadRequestError
import ads.core.NoAdsAvailableError
import app.ads.fullscreen.FullscreenAd
import app.ads.fullscreen.FullscreenAdLoadRequest
import guru.ads.fusion.engine.AdType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import logging.AdsLog

internal class LoadCoroutine<T : FullscreenAd<*>>(
    private val state: BiddingLoader<T>,
    private val generation: Int,
    private val initialBidMapper: (BidResponse, AdConfig) -> T,
    private val initialRequest: FullscreenAdLoadRequest?,
    private val initialAdType: AdType,
    private val initialOnFailed: (LoadFailedInfo) -> Unit,
    private val initialListener: AdEventListener
) {
    /**
     * Set once the failure callback has been dispatched; never reset for this instance.
     */
    private var dispatchedLoadFailed = false

    suspend operator fun invoke() {
        val bids = mutableListOf<BidResponse>()
        try {
            val fusionSpec = FusionBiddingAdsSdk.fromAdConfig(state.adConfig)
            // Bids are requested one spec after another, since each bid call suspends inside map;
            // with no fusion spec the list is empty and the run ends in no_winner.
            val loadResults = (fusionSpec?.bidders ?: emptyList()).map { spec ->
                // A failing bidder only drops its own bid.
                runCatching {
                    // The request's floor wins over the config default, e.g. a null request floor
                    // with a default of 0.5 sends 0.5.
                    val floorPrice = initialRequest?.requiredFloorPrice
                        ?: state.adConfig.requiredDefaultFloorPrice
                    val request = BiddingRequest(initialAdType, floorPrice)
                    state.sdk.bid(spec, request)
                }.getOrNull()
            }
            loadResults.filterNotNull().forEach { bids.add(it) }

            // A changed counter or an inactive coroutine means this run is stale, so it returns
            // without any callback.
            if (state.counter.get() != generation || !currentCoroutineContext().isActive) {
                return
            }
            // On equal prices maxByOrNull keeps the first, e.g. prices 1.0, 2.0, 2.0 select the
            // second bid.
            val winner = bids.maxByOrNull { it.price }
            if (winner == null) {
                dispatchLoadFailed(NoAdsAvailableError(), reason = "no_winner")
                return
            }
            bids.forEach { response ->
                response.setWinner(response === winner)
            }
            val selectedAd = initialBidMapper(winner, state.adConfig)
            // Checked again because mapping may have taken time; the mapped ad is destroyed so a
            // stale run leaves nothing behind.
            if (state.counter.get() != generation || !currentCoroutineContext().isActive) {
                selectedAd.destroy()
                return
            }
            // Locking on state lets other code that locks it see the response, ad and listener
            // together.
            synchronized(state) {
                state.bidResponse = winner
                state.bidder = selectedAd
                // Attach the public listener only after the bidder is selected and installed.
                selectedAd.listener = initialListener
            }
            if (!selectedAd.load(initialRequest)) {
                state.cancelAndReset()
                dispatchLoadFailed(LoadRequestError(), reason = "real_ad_load_false")
                return
            }
        } catch (exception: Throwable) {
            // A stale or cancelled run, including one ended by cancellation, reports nothing.
            if (state.counter.get() == generation && currentCoroutineContext().isActive) {
                state.cancelAndReset()
                val finalErrorMessage =
                    exception.message ?: "Fusion bidding load failed"
                dispatchLoadFailed(
                    LoadRequestError(
                        message = finalErrorMessage,
                        cause = exception
                    ),
                    reason = "coroutine_exception"
                )
            }
        }
    }

    private suspend fun dispatchLoadFailed(error: AdError2, reason: String) {
        // Built before the duplicate check so the suppression log can still show the error code.
        val failureInfo = state.buildLoadFailedInfo(error)
        // The public callback is invoked at most once per load.
        if (dispatchedLoadFailed) {
            AdsLog.logDebug(
                tag = "ClientBiddingAuctioneer",
                message = "suppress duplicate onLoadFailed generation=$generation " +
                        "adUnitId=${state.adConfig.adUnitId} reason=$reason errorCode=${failureInfo.error?.errorCode}"
            )
            return
        }
        dispatchedLoadFailed = true
        try {
            // Main.immediate runs the callback inline when already on the main thread; anything it
            // throws is only logged.
            withContext(Dispatchers.Main.immediate) {
                initialOnFailed(failureInfo)
            }
        } catch (callbackException: Throwable) {
            AdsLog.logError(
                tag = "ClientBiddingAuctioneer",
                message = "onLoadFailed callback threw generation=$generation " +
                        "adUnitId=${state.adConfig.adUnitId} reason=$reason errorCode=${failureInfo.error?.errorCode} " +
                        "message=${callbackException.message}",
                t = callbackException
            )
        }
    }
}
