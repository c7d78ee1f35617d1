package adutil

import logging.AdsLog

/** Runs an ad action and turns a throw into false (and onError). */
object SafeRunner {
    fun runSafely(block: () -> Any?, onError: ((Throwable) -> Unit)?): Boolean = try {
        block() as Boolean
    } catch (t: Throwable) {
        AdsLog.logError("SafeRunner", "run failed", t)
        onError?.invoke(t)
        false
    }
}
