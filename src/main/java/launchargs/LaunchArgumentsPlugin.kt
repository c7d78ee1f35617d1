/*
 * Keeps the launching activity's intent extras in one BundleHolder and serves them to Dart through
 * LaunchArgumentsApi. The plugin shares the holder with ArgumentsServiceImpl, so a bundle stored
 * on activity attach is what later Dart calls see.
 */
package launchargs

import extras.BundleHolder
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

/** Serves the launch arguments (the launch intent's extras) to Dart through [LaunchArgumentsApi]. */
class LaunchArgumentsPlugin : FlutterPlugin, ActivityAware {
    /**
     * Shared by reference with ArgumentsServiceImpl; replacing the bundle here changes what the
     * service sees, and the holder is never replaced.
     */
    private val holder = BundleHolder()

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        LaunchArgumentsApi.setup(binding.binaryMessenger, ArgumentsServiceImpl(holder))
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Setting up with null takes the API's handler off the messenger, so later Dart calls are
        // not answered by this plugin.
        LaunchArgumentsApi.setup(binding.binaryMessenger, null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // A null intent stores null; after a configuration change the extras are read again.
        holder.bundle = binding.activity.intent?.extras
    }

    override fun onDetachedFromActivityForConfigChanges() {}

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    /**
     * Keeps the last bundle, so Dart still reads it after the activity goes.
     */
    override fun onDetachedFromActivity() {}
}
