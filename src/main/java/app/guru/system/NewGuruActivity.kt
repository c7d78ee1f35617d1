/*
 * Shows a Flutter UI through a `GuruFragment`, which creates its own engine instead of using a
 * cached one. `onCreate` measures the time from its start until after `reportFullyDrawn` and logs
 * it. It then reuses the fragment found by tag or adds a new one, and schedules `delayedCallback`
 * to run after 5000 ms. When the fragment reports that the Flutter UI is displayed, it removes
 * that delayed post and queues another runnable, so the delayed run happens only if the UI has not
 * appeared within 5 seconds. Most lifecycle callbacks are forwarded to `flutterFragment` with
 * `!!`, so they must not arrive before `onCreate` sets it.
 */
package app.guru.system

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.audio.n_2
import androidx.room.ObjectRunnable

import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.util.GeneratedPluginRegister

import core.SplashExitHandler

/**
 * Activity that shows a [GuruFragment] running its own Flutter engine.
 */
abstract class NewGuruActivity : FragmentActivity() {
    /**
     * Assigned in `onCreate`. The forwarding callbacks throw if it is still null.
     */
    @JvmField
    var flutterFragment: FlutterFragment? = null

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val focusCallback = n_2(this, 17)

    /**
     * The fallback post from `onCreate`. `GuruFragment.onFlutterUiDisplayed` removes it once the
     * UI shows.
     */
    @JvmField
    val delayedCallback = ObjectRunnable(this, 21)

    final override fun finish() {
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen.clearOnExitAnimationListener()
        }
        super.finish()
    }

    public final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterFragment!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back presses go only to the fragment, and `super` is not called.
     */
    final override fun onBackPressed() {
        flutterFragment!!.onBackPressed()
    }

    public final override fun onCreate(savedInstanceState: Bundle?) {
        // A monotonic clock, so the logged duration is not affected by wall-clock changes.
        val startTime = SystemClock.elapsedRealtime()
        // Read once and reused for both version checks below.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 31) {
            splashScreen.setOnExitAnimationListener(SplashExitHandler())
        }
        super.onCreate(savedInstanceState)
        setContentView(merge.blocks.drop.number.puzzle.games.R.layout.guru_activity)
        if (sdkInt >= 29) {
            try {
                reportFullyDrawn()
            } catch (e: Throwable) {
                // Reporting is best effort.
            }
        }
        // Logs the elapsed milliseconds: a start at 1000 and a current reading of 1120 logs 120.
        Log.d("MainActivity", "reportFullyDrawn " + (SystemClock.elapsedRealtime() - startTime))
        // This tag is separate from the one `GuruActivity` uses, so each activity finds only its
        // own fragment.
        flutterFragment = supportFragmentManager.findFragmentByTag("guru_flutter_fragment") as FlutterFragment?
        if (flutterFragment == null) {
            // Building from `GuruFragment::class.java` makes the instance a `GuruFragment`, so its
            // overrides below take effect.
            flutterFragment = FlutterFragment.NewEngineFragmentBuilder(GuruFragment::class.java)
                .transparencyMode(TransparencyMode.opaque)
                .build<FlutterFragment>()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(merge.blocks.drop.number.puzzle.games.R.id.flutter, flutterFragment!!, "guru_flutter_fragment")
                .commit()
        }
        // Runs only if `onFlutterUiDisplayed` has not removed it within 5 seconds.
        mainHandler.postDelayed(delayedCallback, 5000L)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, androidx.media3.common.n_2(this, 24))
    }

    public final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        flutterFragment!!.onNewIntent(intent)
    }

    public final override fun onPostResume() {
        super.onPostResume()
        flutterFragment!!.onPostResume()
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterFragment!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        flutterFragment!!.onTrimMemory(level)
    }

    public final override fun onUserLeaveHint() {
        flutterFragment!!.onUserLeaveHint()
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Clearing the pending run first keeps at most one focus run queued.
            mainHandler.removeCallbacks(focusCallback)
            mainHandler.postDelayed(focusCallback, 0L)
        }
    }

    /**
     * Flutter fragment that registers the generated plugins and notifies its [NewGuruActivity]
     * once the Flutter UI is shown.
     */
    class GuruFragment : FlutterFragment() {
        final override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
            super.configureFlutterEngine(flutterEngine)
            // Plugins are registered on the fragment's own engine after the default configuration.
            GeneratedPluginRegister.registerGeneratedPlugins(flutterEngine)
            Log.d("GuruFragment", "configureFlutterEngine " + (activity is NewGuruActivity))
            if (activity is NewGuruActivity) {
                val guruActivity = activity as NewGuruActivity
            }
        }

        final override fun onFlutterUiDisplayed() {
            // `activity` is null once the fragment is detached, and the `is` check is false for
            // null, so nothing is posted then.
            Log.d("GuruFragment", "onFlutterUiDisplayed " + (activity is NewGuruActivity))
            if (activity is NewGuruActivity) {
                val guruActivity = activity as NewGuruActivity
                val handler = guruActivity.mainHandler
                // Cancels the 5-second fallback so that only the UI-displayed path proceeds.
                handler.removeCallbacks(guruActivity.delayedCallback)
                handler.post(androidx.compose.ui.platform.f(guruActivity, 17))
            }
        }

        /**
         * Nothing is done when the Flutter UI stops being displayed.
         */
        final override fun onFlutterUiNoLongerDisplayed() {}
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }
}
