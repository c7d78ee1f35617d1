/*
 * Keeps named elapsed-realtime marks in one shared map, seeded with a launch mark 2000 ms before
 * first use; elapsedSince returns milliseconds since a mark, or 0 for unknown names.
 */
package analytics.sdk

import android.os.SystemClock

internal data object AnchorAt {

    @JvmField
    val timestamps: LinkedHashMap<String, Long> = linkedMapOf()

    init {
        timestamps["PREDICTED_LAUNCHED"] = SystemClock.elapsedRealtime() - 2000 // ms
    }

    @JvmStatic
    fun elapsedSince(name: String): Long {
        val now = SystemClock.elapsedRealtime()
        return now - (timestamps[name] ?: now)
    }

    @JvmStatic
    fun markTime(name: String) {
        timestamps[name] = SystemClock.elapsedRealtime()
    }
}
