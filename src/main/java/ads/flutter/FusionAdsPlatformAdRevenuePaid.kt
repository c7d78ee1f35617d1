package ads.flutter

import platform.FusionAdsPlatformEvent

/**
 * Сигнал об оплате за рекламу.
 */
data class FusionAdsPlatformAdRevenuePaid (
  val ad: FusionAdData
) : FusionAdsPlatformEvent() {
}
