package androidx.core.app

import android.util.Log
import app.guru.system.GuruActivity

/**
 * GuruActivity's ready action (R8 name; mode 22, the one the program builds): runs once, whether the first
 * frame or the 5 s fallback comes first, and drops the other pending run.
 */
class a_2(private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        val activity = target as GuruActivity
        if (activity.ready.compareAndSet(false, true)) {
            activity.mainHandler.removeCallbacks(activity.readyRunnable)
            Log.i("GuruActivity", "ready")
        }
    }
}
