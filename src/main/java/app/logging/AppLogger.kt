package app.logging

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Logs priority 4 (info) as INFO and every other priority as WARNING.
 */
object AppLogger
{
    @JvmStatic
    fun log(priority: Int, tag: String, message: String?)
    {
        val logger = Logger.getLogger(tag)

        with(logger)
        {
            // Any priority other than 4, lower or higher, logs as WARNING; both 3 and 6 give
            // WARNING.
            when (priority)
            {
                4    -> log(Level.INFO, message)
                else -> log(Level.WARNING, message)
            }
        }
    }
}
