package analytics.sdk

import entity.EventRecord

/**
 * Maps any Unit value to the given list of items.
 */
internal class ConstantListSupplier(
    private val items: List<EventRecord>
) : (Unit) -> List<EventRecord> {
    override fun invoke(p1: Unit): List<EventRecord> {
        // Returns the same list instance on every call, not a copy.
        return items
    }
}
