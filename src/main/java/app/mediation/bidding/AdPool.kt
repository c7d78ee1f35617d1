package app.mediation.bidding

import guru.ads.fusion.engine.AggregatorConfig

/**
 * 입찰 풀: 애그리게이터 정렬 기준과 캐시 축출 콜백을 제공.
 */
internal class AdPool {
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
    internal class EvictionHandler(private val receiver: AdPool) : (BidCandidate) -> Unit {
        override fun invoke(candidate: BidCandidate) {
            with(receiver) {
                // 축출 시 별도 정리 작업 없음
            }
        }
    }
}
