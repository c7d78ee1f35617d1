package analytics.sdk

import entity.EventRecord

/**
 * Extracts the key from an EventRecord.
 */
internal object ItemFieldSelectorAlt : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val item = p1 as EventRecord
        // Same as ItemFieldSelector; null or non-record input throws.
        return item.key
    }
}
