package app.preferences

import log.Logger

/**
 * Handler for failed key removals. Logs each error.
 */
class ErrorLogger: (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.e(error)
    }

    companion object {
        val instance = ErrorLogger()
    }
}
