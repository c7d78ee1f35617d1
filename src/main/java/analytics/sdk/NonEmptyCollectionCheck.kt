/*
 * Predicate true for a non-empty list; a null or non-list argument throws.
 */
package analytics.sdk

internal object NonEmptyCollectionCheck : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val list = p1 as List<*>
        return !list.isEmpty()
    }
}
