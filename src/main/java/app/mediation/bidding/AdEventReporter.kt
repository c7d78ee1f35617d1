/*
 * Sends the three load-lifecycle analytics events (load started, failed and loaded) through
 * AnalyticsLogger, each as a parameter map built from the arguments. Peak price, raise rate, peak
 * aggregator and required floor are added only when they are non-null. Every event shortens the ad
 * unit ID with stripAdUnitPrefix before logging it.
 */
package app.mediation.bidding

import app.alnolix.AnalyticsLogger
import guru.ads.fusion.engine.AdType

/**
 * 광고 이벤트 리포터
 * - fa_load / fa_failed / fa_loaded 이벤트 전송 로직을 캡슐화
 */
internal object AdEventReporter {

    /**
     * Only the load-start event carries the request type, and it sends no duration.
     */
    fun reportFaLoad(
        faUnitId: String,
        adType: AdType,
        aggregatorId: String,
        adUnitId: String,
        extraStats: MabBiddingRequestExtraStats?,
        requiredFloor: Double?,
        reason: AdLoadReason?,
    ) {
        AnalyticsLogger.log("fa_load", buildMap<String, Any?> {
            put("fa_unitid", faUnitId)
            put("aggregator_id", aggregatorId)
            // With a null reason, the "req_type" key is left out rather than logged as null.
            reason?.let { put("req_type", it.reqType) }
            extraStats?.peakPrice?.let { put("peak_price", it) }
            extraStats?.raiseRate?.let { put("raise_rate", it) }
            extraStats?.peakAggregatorId?.let { put("peak_agg_id", it) }
            requiredFloor?.let { put("required_floor", it) }
            put("ad_format", adType.label)
            // A 38-character ID that starts with "ca-app-pub-" and has '/' at index 27 is logged
            // as its last 10 characters (substring from 28). Any other ID is logged unchanged.
            put("ad_unit_name", stripAdUnitPrefix(adUnitId))
        })
    }

    fun reportFaFailed(
        faUnitId: String,
        adType: AdType,
        aggregatorId: String,
        adUnitId: String,
        duration: Long?,
        errorCode: Int,
        extraStats: MabBiddingRequestExtraStats?,
        requiredFloor: Double?,
    ) {
        AnalyticsLogger.log("fa_failed", buildMap<String, Any?> {
            put("fa_unitid", faUnitId)
            put("aggregator_id", aggregatorId)
            // Unlike the stats fields, duration is put even when null, so the key is always
            // present.
            put("duration", duration)
            extraStats?.peakPrice?.let { put("peak_price", it) }
            extraStats?.raiseRate?.let { put("raise_rate", it) }
            extraStats?.peakAggregatorId?.let { put("peak_agg_id", it) }
            requiredFloor?.let { put("required_floor", it) }
            put("ad_format", adType.label)
            put("ad_unit_name", stripAdUnitPrefix(adUnitId))
            // The integer code is logged as text.
            put("error_code", errorCode.toString())
        })
    }

    fun reportFaLoaded(
        faUnitId: String,
        adType: AdType,
        adSource: String?,
        aggregatorId: String,
        adUnitId: String,
        duration: Long?,
        extraStats: MabBiddingRequestExtraStats?,
        requiredFloor: Double?,
        valueMicros: Double,
    ) {
        AnalyticsLogger.log("fa_loaded", buildMap<String, Any?> {
            put("fa_unitid", faUnitId)
            put("aggregator_id", aggregatorId)
            put("duration", duration)
            extraStats?.peakPrice?.let { put("peak_price", it) }
            extraStats?.raiseRate?.let { put("raise_rate", it) }
            extraStats?.peakAggregatorId?.let { put("peak_agg_id", it) }
            requiredFloor?.let { put("required_floor", it) }
            put("ad_format", adType.label)
            put("ad_unit_name", stripAdUnitPrefix(adUnitId))
            // A missing ad source is logged as "unknown" instead of null.
            put("ad_source", adSource ?: "unknown")
            // The raw valueMicros is logged as-is, with no unit conversion.
            put("value", valueMicros)
        })
    }

    /** "ca-app-pub-…/…" 형태(38자, 인덱스 27이 '/')면 '/' 뒤 부분만 반환. 그 외는 그대로. */
    fun stripAdUnitPrefix(adUnitId: String): String =
        if (adUnitId.startsWith("ca-app-pub-") &&
            adUnitId.length == 38 &&
            adUnitId[27] == '/'
        ) adUnitId.substring(28) else adUnitId
}
