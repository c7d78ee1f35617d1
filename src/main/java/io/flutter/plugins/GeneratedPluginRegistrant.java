/*
 * Adds the app's seven Flutter plugins to the engine's plugin registry in a fixed order. Each
 * plugin is built and added inside its own try block, so one that throws is logged under the
 * GeneratedPluginRegistrant tag with its plugin name and class, and the plugins after it still
 * register.
 */
package io.flutter.plugins;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plugins on an engine (what the Flutter tool generates; the engine finds it by
 * reflection through GeneratedPluginRegister).
 */
@Keep
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    /**
     * Only Exception is caught; an Error thrown while building or adding a plugin, such as a class
     * that cannot load, is not caught and ends the method, so the plugins after it are not added.
     */
    public static void registerWith(@NonNull FlutterEngine flutterEngine) {
        try {
            // The plugin is constructed inside the try, so an exception from its constructor is
            // caught the same way as one from add.
            flutterEngine.getPlugins().add(new ads.flutter.FusionAdsPlugin());
        } catch (Exception e) {
            // The log names the plugin, then its class, and passes the exception so its stack
            // trace is logged too.
            Log.e(TAG, "Error registering plugin fusion_ads_flutter, ads.flutter.FusionAdsPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new connectivity.ConnectivityPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin connectivity_plus, connectivity.ConnectivityPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new launchargs.LaunchArgumentsPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin flutter_launch_arguments, launchargs.LaunchArgumentsPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new lifecycle.LifecyclePlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin guru_applifecycle_flutter, lifecycle.LifecyclePlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new guru.analytics.AnalyticsPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin guru_analytics_flutter, guru.analytics.AnalyticsPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new app.platform.PlatformDataPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin guru_platform_data, app.platform.PlatformDataPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new dynamiclink.DynamicLinksPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin guru_dynamiclink, dynamiclink.DynamicLinksPlugin", e);
        }
    }
}
