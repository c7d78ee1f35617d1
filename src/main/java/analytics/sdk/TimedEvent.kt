package analytics.sdk

import analytics.config.AdCallback
import android.os.SystemClock
import guru.core.analytics.data.model.EventItem

internal class TimedEvent(
    val item: EventItem,
    val options: AdCallback
) {
    /**
     * Uses elapsedRealtime, so durations ignore wall-clock changes.
     */
    val startTime: Long = SystemClock.elapsedRealtime()
}
