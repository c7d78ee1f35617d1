package core

import android.window.SplashScreen
import android.window.SplashScreenView

/**
 * Ends the system splash screen (API 31 and up) by fading it out, then removing it.
 */
class SplashExitHandler : SplashScreen.OnExitAnimationListener {
    override fun onSplashScreenExit(view: SplashScreenView) {
        view.animate().alpha(0f).setDuration(200L).withEndAction { view.remove() }.start()
    }
}
