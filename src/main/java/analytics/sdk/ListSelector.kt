/*
 * Mode 0 turns a Boolean into source when true, or into an empty list when false. Any other mode
 * returns whether the list holds "wifi", "mobile" or "ethernet", after requiring source to be a
 * NetworkMonitor.
 */
package analytics.sdk

import network.NetworkStatus as NetworkMonitor

internal class ListSelector(
    private val source: Any?,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val success = p1 as Boolean
                if (success) source as List<*> else emptyList<Any>()
            }
            else -> {
                val types = p1 as List<*>
                source as NetworkMonitor
                types.contains("wifi") ||
                types.contains("mobile") ||
                types.contains("ethernet")
            }
        }
    }
}
