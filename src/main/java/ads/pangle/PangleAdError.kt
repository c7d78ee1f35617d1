package ads.pangle

/** A Pangle load or show error: its code and message. */
class PangleAdError(override val errorCode: Int, override val message: String?) : lorveno.AdError2 {
    override val cause: Throwable? get() = null
    override val detail: String? get() = null
    override val subDetail: String? get() = null
}
