package analytics.sdk

/**
 * Forwards errors to the logger's error method.
 */
internal object ErrorLoggerReference : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        val error = p1
        // Logs without the "FgHelper" tag that FgErrorLogger applies.
        log.Logger.e(error)
    }
}
