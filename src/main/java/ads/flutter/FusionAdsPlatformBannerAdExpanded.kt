package ads.flutter

import platform.FusionAdsPlatformEvent

/**
 * Сигнал о расширении баннера.
 */
data class FusionAdsPlatformBannerAdExpanded (
  val ad: FusionAdData
) : FusionAdsPlatformEvent() {
}
