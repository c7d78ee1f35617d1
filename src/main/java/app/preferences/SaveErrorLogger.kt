/*
 * Reports a failed preference write by printing its stack trace and logging it at debug level.
 */
package app.preferences

import android.util.Log

class SaveErrorLogger: (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
        Log.d("Preference", "====> tlx saveNewValue error!", error)
    }

    companion object {
        val instance = SaveErrorLogger()
    }
}
