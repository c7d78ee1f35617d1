package logging

import android.util.Log

/** One-line debug log of the platform-data channel. */
object AppLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("PDC", message)
    }
}
