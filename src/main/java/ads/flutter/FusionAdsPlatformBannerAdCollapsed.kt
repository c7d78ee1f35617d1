package ads.flutter

import platform.FusionAdsPlatformEvent

/**
 * Сигнал о сворачивании баннера.
 */
data class FusionAdsPlatformBannerAdCollapsed (
  val ad: FusionAdData
) : FusionAdsPlatformEvent() {
}
