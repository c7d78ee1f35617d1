package lorveno

/**
 * AdConfig — ad unit settings used by an engine.
 */
data class AdConfig(
    val engineId: Int,
    @JvmField val adUnitId: String,
    val adAmazonSlotId: String?,
    val requireDisableAutoRetries: Boolean = false,
    val requiredDefaultFloorPrice: Double? = null,
    val providerConfigKey: String? = null,
    val providerConfig: Map<String, Any>? = null,
) {
    // Joins engine id, ad unit id and Amazon slot id ("noamz" when there is none).
    fun cacheKey(): String = "${engineId}_${adUnitId}_${adAmazonSlotId ?: "noamz"}"
}
