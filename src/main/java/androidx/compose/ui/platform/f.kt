package androidx.compose.ui.platform

import android.util.Log
import app.guru.system.NewGuruActivity

/**
 * NewGuruActivity's ready action (R8 name; mode 17, the one the program builds), posted when the Flutter UI
 * is first displayed or by the 5 s fallback.
 */
class f(private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        Log.i("NewGuruActivity", "ready " + (target as NewGuruActivity).localClassName)
    }
}
