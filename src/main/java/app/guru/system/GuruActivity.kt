/*
 * Shows a Flutter UI from an engine that is cached under the package name and held by the
 * application, which must implement `PrefDelegate`. `onCreate` tries to claim the application's
 * `activityListener` slot. Only the activity whose compare-and-set succeeds installs the
 * method-call handler on the application's channel and starts the default Dart entrypoint. It then
 * reuses or adds the Flutter fragment, schedules `readyRunnable` after 5 seconds, and hands the
 * application's engine to the subclass through `configureFlutterEngine`. `onReady` posts the same
 * runnable at once, so either path runs it on the main thread. Most lifecycle callbacks are
 * forwarded to `flutterFragment` with `!!`, so they need `onCreate` to have set it first.
 */
package app.guru.system

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.app.a_2
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.b0_2
import androidx.media3.common.SwitchingDelegate
import androidx.room.g_2

import com.moloco.sdk.internal.ilrd.provider.d

import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

import java.util.concurrent.atomic.AtomicBoolean

import core.AppListener
import core.PrefDelegate
import core.SplashExitHandler

/**
 * Activity that shows the application's cached Flutter engine in a [FlutterFragment].
 */
abstract class GuruActivity : FragmentActivity(), AppListener {
    /**
     * Assigned in `onCreate`, either by restoring the fragment by tag or by building a new one.
     */
    @JvmField
    var flutterFragment: FlutterFragment? = null

    /**
     * Runs `readyRunnable` and `focusCallback` on the main thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Built on first access. `onDestroy` reads it, so it is created there if nothing used it
     * earlier.
     */
    @JvmField
    val methodChannel = lazy(d(this, 4))

    @JvmField
    val ready = AtomicBoolean(false)

    @JvmField
    val focusCallback = g_2(this, 13)

    /**
     * Posted from two places: after 5000 ms in `onCreate`, and at once from `onReady`.
     */
    @JvmField
    val readyRunnable = a_2(this, 22)

    /**
     * Posting moves the work onto the main thread, whichever thread reports readiness.
     */
    final override fun onReady() {
        mainHandler.post(readyRunnable)
    }

    final override fun finish() {
        // Clears the splash-screen exit listener set in `onCreate`, which exists only on API 31
        // and above.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen.clearOnExitAnimationListener()
        }
        super.finish()
    }

    public final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterFragment!!.onActivityResult(requestCode, resultCode, data)
    }

    final override fun onBackPressed() {
        // `super` is not called, so the activity's own default back handling does not run here.
        flutterFragment!!.onBackPressed()
    }

    public final override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen.setOnExitAnimationListener(SplashExitHandler())
        }
        val app = application as PrefDelegate
        Log.i("GuruApp", "attachedActivity")
        // Only the first attached activity sets up the channel and starts the Dart entrypoint.
        val listenerRef = app.activityListener
        // The compare-and-set succeeds only while the slot is null. If another activity already
        // holds it, `get()` is non-null and the loop ends without setup. The loop repeats only if
        // the slot was cleared between the two calls.
        do {
            if (listenerRef.compareAndSet(null, this)) {
                (app.channel.value as MethodChannel).setMethodCallHandler(SwitchingDelegate(app, 26))
                (app.engine.value as FlutterEngine).dartExecutor
                    .executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
                break
            }
        } while (listenerRef.get() == null)
        // Runs after the channel and entrypoint setup and before the layout is inflated.
        super.onCreate(savedInstanceState)
        setContentView(merge.blocks.drop.number.puzzle.games.R.layout.guru_activity)
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                // Only attempted on API 29 and above, and any throwable is swallowed.
                reportFullyDrawn()
            } catch (e: Throwable) {
                // Reporting is best effort.
            }
        }
        // After a recreation, the fragment manager has already restored the fragment under this
        // tag, so it is reused rather than added a second time.
        flutterFragment = supportFragmentManager.findFragmentByTag("flutter_fragment") as FlutterFragment?
        if (flutterFragment == null) {
            // The engine is looked up in the Flutter engine cache by the package name, so it must
            // be cached under that id before the fragment attaches.
            flutterFragment = FlutterFragment.withCachedEngine(packageName)
                .transparencyMode(TransparencyMode.opaque)
                .build<FlutterFragment>()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(merge.blocks.drop.number.puzzle.games.R.id.flutter, flutterFragment!!, "flutter_fragment")
                .commit()
        }
        // A fallback run in case `onReady` is not called within 5 seconds.
        mainHandler.postDelayed(readyRunnable, 5000L)
        // Called on every `onCreate`, after the fragment is in place.
        configureFlutterEngine((application as PrefDelegate).engine.value as FlutterEngine)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, b0_2(this, 27))
    }

    public final override fun onDestroy() {
        (methodChannel.value as MethodChannel).setMethodCallHandler(null)
        super.onDestroy()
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
        // Any pending run is removed before the new post, so repeated focus gains leave only one
        // run queued.
        if (hasFocus) {
            mainHandler.removeCallbacks(focusCallback)
            mainHandler.postDelayed(focusCallback, 0L)
        }
    }

    /**
     * The subclass hook that receives the application's shared engine.
     */
    abstract fun configureFlutterEngine(flutterEngine: FlutterEngine)

    companion object
}
