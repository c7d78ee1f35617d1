package ads.flutter

import platform.FusionAdsPlatformEvent

/**
 * Сигнал о получении пользователем вознаграждения.
 */
data class FusionAdsPlatformUserRewarded (
  val ad: FusionAdData,
  /**
   * Вознаграждение, которое получает пользователь.
   */
  val reward: FusionRewardData? = null
) : FusionAdsPlatformEvent() {
}
