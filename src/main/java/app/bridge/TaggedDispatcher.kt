package app.bridge

import io.flutter.plugin.common.MethodChannel

/** R8 merged lambda under its R8 name; mode 15 (the one used): test_request_age_signals with an unknown scenario. */
class TaggedDispatcher(private val mode: Int, private val result: Any?, private val arg: Any?) : Runnable {
    override fun run() {
        (result as MethodChannel.Result).error("invalid_scenario", "Unknown scenario: $arg", null)
    }
}
