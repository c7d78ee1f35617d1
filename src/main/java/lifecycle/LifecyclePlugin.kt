/*
 * Implements a Flutter plugin. On attach it builds one AppLifecycleHandler, serves it on an
 * app-state method channel and an event channel, and keeps a reference to it. It also answers
 * getPlatformVersion on its own channel. onAttachedToEngine must run before onDetachedFromEngine,
 * because channel is lateinit.
 */
package lifecycle

import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class LifecyclePlugin : FlutterPlugin, MethodCallHandler {
  private lateinit var channel : MethodChannel
  private var lifecycleHandler: AppLifecycleHandler? = null

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    val messenger = flutterPluginBinding.binaryMessenger
    val lifecycleHandler = AppLifecycleHandler(flutterPluginBinding.applicationContext)
    MethodChannel(messenger, "guru_applifecycle_flutter/app_state_method").setMethodCallHandler(lifecycleHandler)
    EventChannel(messenger, "guru_applifecycle_flutter/app_state_event").setStreamHandler(lifecycleHandler)
    this.lifecycleHandler = lifecycleHandler

    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "guru_applifecycle_flutter")
    channel.setMethodCallHandler(this)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    lifecycleHandler?.let {
      // Removing the handler as an observer of the process lifecycle stops lifecycle callbacks
      // after detach; the reference is then cleared.
      ProcessLifecycleOwner.get().lifecycle.removeObserver(it)
      lifecycleHandler = null
    }
    channel.setMethodCallHandler(null)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    // Any other method name gets notImplemented rather than an error.
    if (call.method == "getPlatformVersion") {
      result.success("Android ${Build.VERSION.RELEASE}")
    } else {
      result.notImplemented()
    }
  }
}
