/*
 * Logs any throwable through the logger under the FgHelper tag.
 */
package analytics.sdk

internal object FgErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        log.Logger.tag("FgHelper").e(error)
    }
}
