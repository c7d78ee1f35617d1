package app.mediation.bidding

import guru.ads.fusion.engine.AggregatorConfig

/** 애그리게이터 입찰 정보: config, self-raise 사용 여부, self-raise floor, 요청 사유. */
internal data class AggregatorBid(
    val config: AggregatorConfig,
    val useSelfRaise: Boolean,
    val selfRaiseFloor: Double?,
    val reason: AdLoadReason?,
) {
    /**
     * With self-raise on, a missing selfRaiseRate falls back to raiseRate, the same rule
     * AdUnitSelector applies.
     */
    fun effectiveRaiseRate(): Double = if (useSelfRaise) config.selfRaiseRate ?: config.raiseRate else config.raiseRate
}
