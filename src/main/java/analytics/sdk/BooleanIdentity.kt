package analytics.sdk

/**
 * Returns the given Boolean unchanged.
 */
internal object BooleanIdentity : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // Null or non-Boolean input makes the cast throw instead of returning false.
        val b = p1 as Boolean
        return b
    }
}
