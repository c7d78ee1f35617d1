/*
 * Delivers a value to a pending Flutter method-channel result by posting a task to the main
 * thread.
 */
package app.bitmap

import android.os.Handler
import android.os.Looper
import androidx.media3.common.ListenerDispatchTask
import io.flutter.plugin.common.MethodChannel
import java.io.Serializable

class ResultReplier {
    var result: MethodChannel.Result? = null
    fun reply(r: Serializable?) {
        // The result is taken and cleared before posting, so each result set here goes to at most
        // one reply; a second call without a new result posts with null.
        val currentResult = result
        result = null
        mainHandler.post(
            ListenerDispatchTask(
                15, currentResult, r
            )
        )
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
