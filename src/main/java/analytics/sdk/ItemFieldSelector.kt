package analytics.sdk

import entity.EventRecord

/**
 * Extracts the key from an EventRecord.
 */
internal object ItemFieldSelector : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val item = p1 as (EventRecord)
        // Null or non-EventRecord input throws; the key is returned unchanged.
        return item.key
    }
}
