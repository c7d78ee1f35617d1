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

    public static void registerWith(@NonNull FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new ads.flutter.FusionAdsPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin fusion_ads_flutter, ads.flutter.FusionAdsPlugin", e);
        }
    }
}
