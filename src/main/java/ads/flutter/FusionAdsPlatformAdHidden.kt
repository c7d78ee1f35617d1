package ads.flutter

import platform.FusionAdsPlatformEvent

/**
 * Сигнал о скрытии рекламы.
 */
data class FusionAdsPlatformAdHidden (
  val ad: FusionAdData
) : FusionAdsPlatformEvent() {
}
