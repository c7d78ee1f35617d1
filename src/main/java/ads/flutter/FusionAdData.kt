package ads.flutter

/**
 * Данные о рекламе.
 */
data class FusionAdData (
  val data: Map<String, Any?>
) {
}
