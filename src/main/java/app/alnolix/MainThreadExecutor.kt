package app.alnolix

import android.os.Handler
import android.os.Looper

/** Runs ad work on the main thread and hands its failure to onError. */
object MainThreadExecutor {
    private val handler = Handler(Looper.getMainLooper())

    /** On the main thread the task runs at once and its result is returned; elsewhere it is posted and true is returned. */
    fun execute(task: () -> Any?, onError: (Throwable) -> Unit): Boolean {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return try {
                task() as? Boolean ?: false
            } catch (t: Throwable) {
                onError(t)
                false
            }
        }
        handler.post {
            try {
                task()
            } catch (t: Throwable) {
                onError(t)
            }
        }
        return true
    }
}
