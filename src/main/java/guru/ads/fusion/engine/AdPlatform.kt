package guru.ads.fusion.engine

import androidx.annotation.Keep

/**
 * The ad platforms an ads profile and an engine config name; fromName matches the name
 * without regard to case and gives null for an unknown one.
 */
@Keep
enum class AdPlatform {
    MAX, AdMob, IronSource, Pangle, FusionBidding, Mock, Facebook, Fusion, Invalid;

    companion object {
        fun fromName(name: String?): AdPlatform? = entries.firstOrNull { it.name.equals(name, true) }
        fun fromString(name: String?): AdPlatform? = fromName(name)
    }
}

/** The ad formats; label is the format name sent with the events. */
@Keep
enum class AdType(val label: String) {
    Banner("banner"), MRec("mrec"), Interstitial("interstitial"), Rewarded("rewarded"), Native("native")
}
