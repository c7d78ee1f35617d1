package ads.flutter

import platform.FusionAdsPlatformEvent

/**
 * Сигнал об ошибке загрузки рекламы.
 *
 * Информация об ошибке загрузки.
 */
data class FusionAdsPlatformAdLoadFailed (
  val loadFailedInfo: LoadFailedInfoData
) : FusionAdsPlatformEvent() {
}
