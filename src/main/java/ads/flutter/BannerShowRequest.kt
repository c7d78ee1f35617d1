package ads.flutter

/**
 * Запрос на отображение баннера.
 */
data class BannerShowRequest (
  /**
   * Идентификатор плейсмента.
   */
  val placement: String? = null,
  /**
   * Позиция баннера на экране.
   */
  val position: AdPosition? = null,
  /**
   * Смещение баннера.
   */
  val offset: Double,
  /**
   * Режим совместимости для безопасных зон.
   */
  val compatSafeArea: Boolean? = null
) {
}
