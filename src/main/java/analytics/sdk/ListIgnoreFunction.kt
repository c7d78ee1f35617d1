package analytics.sdk

/**
 * Ignores the given list.
 */
internal object ListIgnoreFunction : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast still throws for a non-list argument.
        val list = p1 as List<*>
        // Intentionally consume the list and return Unit
    }
}
