package app.mediation.bidding

import guru.ads.fusion.engine.AggregatorConfig

/**
 * 입찰 결과 후보 인터페이스.
 */
interface BidCandidate {
    val id: Int
    val config: AggregatorConfig
    val adUnitId: String
    val revenue: Double
    /**
     * The cache evicts only on true; null is treated as not expired.
     */
    fun isExpired(): Boolean?

    /** 보관 중인 광고 리소스 해제용 */
    fun destroy()

    /** 요청 조건을 이 후보가 충족하면 true */
    fun accepts(request: MabBiddingRequest): Boolean
}
