/*
 * Pairs an event with its priority and records its creation time as elapsed realtime in
 * milliseconds.
 */
package analytics.sdk

import config.EventPriority
import android.os.SystemClock
import guru.core.analytics.data.model.EventItem

class TimedEvent(
    val item: EventItem,
    val options: EventPriority
) {
    val startTime: Long = SystemClock.elapsedRealtime()
}
