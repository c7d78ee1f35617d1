package ads.flutter

import platform.FusionAdsPlatformEvent

/**
 * Сигнал о загруженности рекламы.
 */
data class FusionAdsPlatformAdLoaded (
  val ad: FusionAdData
) : FusionAdsPlatformEvent() {
}
