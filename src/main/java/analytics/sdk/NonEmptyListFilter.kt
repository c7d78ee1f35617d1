/*
 * Returns true when the list has items; null or non-list arguments throw.
 */
package analytics.sdk

internal object NonEmptyListFilter : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val list = p1 as List<*>
        return !list.isEmpty()
    }
}
