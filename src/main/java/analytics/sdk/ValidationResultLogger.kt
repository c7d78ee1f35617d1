/*
 * Writes one debug line with the pair's first value as the deleted count and its second as the
 * reset count, each converted to Int.
 */
package analytics.sdk

/**
 * Logs validation results.
 */
internal object ValidationResultLogger : (Pair<*, *>) -> Unit {
    override fun invoke(p1: Pair<*, *>) {
        val result = p1
        log.Logger.d("validateEvents deleted:${(result.first as Number).toInt()} reset:${(result.second as Number).toInt()}")
    }
}
