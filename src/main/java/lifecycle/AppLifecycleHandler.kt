/*
 * Reports whether the whole process is in the foreground, both on request and as a stream of
 * changes. The constructor makes sure the process lifecycle has started and registers itself as
 * its observer; onStart and onStop then push the new state into the sink that Dart holds while it
 * listens.
 */
package lifecycle

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Serves app_state_method (getAppState: "foreground" or "background") and app_state_event (the
 * same values on each change), from the process lifecycle.
 */
class AppLifecycleHandler(context: Context) : MethodChannel.MethodCallHandler, EventChannel.StreamHandler,
    DefaultLifecycleObserver {
    /**
     * Holds only one listener: a new onListen replaces the old sink, and onCancel drops it.
     */
    private var eventSink: EventChannel.EventSink? = null

    init {
        // Without merged AAR manifests androidx.startup does not start the process lifecycle.
        val owner = ProcessLifecycleOwner.get()
        // In the INITIALIZED state the process lifecycle has not been set up, so its internal init
        // method is called by reflection with the application context; if that method is missing,
        // getMethod throws and construction fails.
        if (owner.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java)
                .invoke(null, context.applicationContext)
        }
        // Registered after the init, so the observer sees the process lifecycle's later start and
        // stop events.
        owner.lifecycle.addObserver(this)
    }

    /**
     * STARTED or RESUMED counts as foreground; every other state, INITIALIZED included, counts as
     * background.
     */
    private fun appState(): String =
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) "foreground" else "background"

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getAppState") result.success(appState()) else result.notImplemented()
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    override fun onStart(owner: LifecycleOwner) {
        // Only sent while Dart listens; changes that happen with no listener are dropped and not
        // queued.
        eventSink?.success("foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        eventSink?.success("background")
    }
}
