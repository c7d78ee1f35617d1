package tasks

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** Answers a method call on the main thread; kind 12 is a method the channel does not serve. */
class PostedCall(private val kind: Int, private val result: MethodChannel.Result, private val call: MethodCall) : Runnable {
    override fun run() {
        when (kind) {
            12 -> result.notImplemented()
        }
    }
}
