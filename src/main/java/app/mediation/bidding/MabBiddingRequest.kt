package app.mediation.bidding

/**
 * 입찰 요청 정보 (MAB 전략용 데이터 클래스)
 * 요청 사유(reason)와 요구 floor, 추가 통계를 포함합니다.
 */
data class MabBiddingRequest(
    val reason: AdLoadReason? = null,
    val requiredFloorPrice: Double? = null,
    val extraStats: MabBiddingRequestExtraStats? = null,
)
