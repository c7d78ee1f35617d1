package app.mediation.bidding

import guru.ads.fusion.engine.AdUnitSpec
import guru.ads.fusion.engine.AggregatorConfig
import logging.AdsLog

/**
 * 입찰 풀: 애그리게이터 정렬 기준과 캐시 축출 콜백을 제공.
 * Keeps one bidder per aggregator and ad unit: a source loads until it is in the cache, fails
 * (then it waits for refill or reset), or is shown (then it loads again).
 */
class AdPool<T : BidCandidate>(
    private val engineId: Int,
    private val faUnitId: String,
    configs: List<AggregatorConfig>,
    private val adCreator: (AggregatorConfig, AdUnitSpec) -> T?,
) {
    enum class PoolStatus { Ready, Loading, NoAvailableSource }

    private val configs = configs.sortedWith(AggregatorPriorityComparator())
    val cache = BidCandidateCache<T>(EvictionHandler(this))
    private val bidders = HashMap<String, T>()
    private val loading = HashSet<String>()
    private val failed = HashSet<String>()
    private var reason = AdLoadReason.Initial

    /** Starts a load on every source that is neither loading, cached nor failed, then reports. */
    fun updateStatus(): PoolStatus {
        for (config in configs) {
            val key = config.aggregatorId
            if (key in loading || key in failed || cache.candidates.containsKey(key)) continue
            val peak = cache.bestEcpm(null)
            val spec = AdUnitSelector.selectAdUnit(config, peak, false)
            val bidder = spec?.let { s -> bidders.getOrPut("$key/${s.adUnitId}") { adCreator(config, s) ?: return@let null } }
            val floor = if (config.enablePreciseFloorPrice && peak > 0) peak * config.raiseRate else null
            val request = MabBiddingRequest(reason, floor, MabBiddingRequestExtraStats(config.raiseRate, peak, null))
            if (bidder != null && bidder.accepts(request)) loading.add(key) else failed.add(key)
        }
        val status = when {
            cache.getBest() != null -> PoolStatus.Ready
            loading.isNotEmpty() -> PoolStatus.Loading
            else -> PoolStatus.NoAvailableSource
        }
        AdsLog.logDebug("AdPool-$engineId", "$faUnitId status=$status loading=$loading failed=$failed")
        return status
    }

    fun onLoaded(id: Int) {
        val bidder = bidders.values.firstOrNull { it.id == id } ?: return
        loading.remove(bidder.adUnitId)
        cache.candidates[bidder.adUnitId] = bidder
    }

    fun onLoadFailed(id: Int) {
        val bidder = bidders.values.firstOrNull { it.id == id } ?: return
        loading.remove(bidder.adUnitId)
        failed.add(bidder.adUnitId)
    }

    fun hasReadyAd(): Boolean = cache.getBest() != null

    /** The shown bidder leaves the cache; the next updateStatus loads its source again. */
    fun markShown(bidder: BidCandidate) {
        cache.candidates.remove(bidder.adUnitId)
        reason = AdLoadReason.Refill
    }

    /** After a show, failed sources may try again. */
    fun refill() {
        failed.clear()
        reason = AdLoadReason.Refill
    }

    fun reset() {
        bidders.values.forEach { it.destroy() }
        bidders.clear()
        cache.candidates.clear()
        loading.clear()
        failed.clear()
        reason = AdLoadReason.Initial
    }

    /**
     * Priority(낮을수록 우선) 오름차순 정렬.
     */
    internal class AggregatorPriorityComparator : Comparator<AggregatorConfig> {
        /**
         * Equal priorities compare as 0, so their relative order is left to the sort.
         */
        override fun compare(a: AggregatorConfig, b: AggregatorConfig): Int =
            compareValues(a.priority, b.priority)
    }

    /**
     * Has the same function type as BidCandidateCache's onEvict, so it can be passed there.
     */
    internal class EvictionHandler(private val receiver: AdPool<*>) : (BidCandidate) -> Unit {
        override fun invoke(candidate: BidCandidate) {
            with(receiver) {
                // 축출 시 별도 정리 작업 없음
            }
        }
    }
}
