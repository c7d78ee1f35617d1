package app.mediation.bidding

/**
 * 만료된 후보를 자동 제거하는 입찰 후보 캐시.
 */
class BidCandidateCache<T : BidCandidate>(
    private val onEvict: (BidCandidate) -> Unit,
) {
    val candidates = HashMap<String, T>()

    /** 만료된 후보를 제거하고 축출 콜백에 전달 */
    fun evictExpired() {
        // Removing through the values view drops the map entries; onEvict runs before each
        // removal.
        candidates.values.removeAll { candidate ->
            val expired = candidate.isExpired() == true
            if (expired) onEvict(candidate)
            expired
        }
    }

    fun getBest(): T? {
        // Evict first so an expired candidate is never returned.
        evictExpired()
        // priority 낮은 쪽 → revenue 높은 쪽 우선
        return candidates.values.maxWithOrNull(
            compareByDescending<T> { it.config.priority }
                .thenBy { it.revenue }
        )
    }

    /** priorityCap 이하 priority 후보 중 최고 revenue (null이면 전체). 후보가 없으면 0.0 */
    fun bestEcpm(priorityCap: Int?): Double {
        evictExpired()
        val pool: Map<String, T> =
            if (priorityCap != null) candidates.filterValues { it.config.priority <= priorityCap } else candidates
        // Guard needed because maxOf throws on an empty collection.
        if (pool.isEmpty()) return 0.0
        return pool.values.maxOf { it.revenue }
    }
}
