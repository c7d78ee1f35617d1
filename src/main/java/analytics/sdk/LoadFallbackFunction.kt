/*
 * The error's type does not matter: it loads up to batchSize records through loadLatest. If that
 * throws, it logs ERROR_LOAD_MARK with the original error's message and returns an empty list.
 */
package analytics.sdk

import analytics.db.EventDao
import tracking.AnalyticsError
import tracking.AnalyticsTracker
import guru.core.analytics.impl.EventUploader

/**
 * Reloads the latest batch after an error.
 */
internal class LoadFallbackFunction(
    private val analytics: EventUploader,
    private val dao: EventDao
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val error = p1 as Throwable
        return try {
            dao.loadLatest(analytics.batchSize)
        } catch (loadError: Throwable) {
            AnalyticsTracker.instance.logError(AnalyticsError.ERROR_LOAD_MARK, error.message)
            emptyList<Any>()
        }
    }
}
