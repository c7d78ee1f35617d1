/*
 * Optional raise rate, peak price and peak aggregator for bidding requests.
 */
package app.mediation.bidding

data class MabBiddingRequestExtraStats(
    val raiseRate: Double?,
    val peakPrice: Double?,
    val peakAggregatorId: String?,
)
