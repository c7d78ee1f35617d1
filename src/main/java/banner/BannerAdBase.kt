package banner

import ads.core.BannerPosition
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.PlatformAd

/** Where and how a banner shows; immersive and handleInsets are the compatSafeArea flag Dart sends. */
data class BannerConfig(
    val placement: String?,
    val position: BannerPosition?,
    val offset: Float,
    val compatSafeArea: Boolean?
) {
    val immersive: Boolean? get() = compatSafeArea
    val handleInsets: Boolean? get() = compatSafeArea
}

/** A platform's banner ad: load, show, hide and destroy return whether the request was taken. */
abstract class BannerAdBase(engineId: Int, adUnitId: String, platform: AdPlatform) :
    PlatformAd(engineId, adUnitId, platform, AdType.Banner) {
    abstract fun load(): Boolean
    abstract fun show(config: BannerConfig?): Boolean
    abstract fun hide(): Boolean
    abstract fun destroy(): Boolean
    open fun setPosition(position: Int): Boolean = false
}
