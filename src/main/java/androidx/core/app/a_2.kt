package androidx.core.app

import android.util.Log
import app.guru.system.GuruActivity

/**
 * Merged lambda (R8 name). Mode 22 is GuruActivity's ready action: it runs once, whether the first frame
 * or the 5 s fallback comes first, and drops the other pending run. Mode 13 (an ad SDK's UI-thread step,
 * built in androidx.room.g_2) has no body in the tree.
 */
class a_2(private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            22 -> {
                val activity = target as GuruActivity
                if (activity.ready.compareAndSet(false, true)) {
                    activity.mainHandler.removeCallbacks(activity.readyRunnable)
                    Log.i("GuruActivity", "ready")
                }
            }
            else -> {}
        }
    }
}
