// Stand-in for the Flutter embedding (not served): registers the app's generated plugin list.
package io.flutter.embedding.engine.plugins.util;

import io.flutter.StandInLog;
import io.flutter.embedding.engine.FlutterEngine;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class GeneratedPluginRegister {
    private static final String TAG = "GeneratedPluginsRegister";

    private GeneratedPluginRegister() {}

    /** Calls io.flutter.plugins.GeneratedPluginRegistrant.registerWith(engine) if that class exists. */
    public static void registerGeneratedPlugins(FlutterEngine flutterEngine) {
        try {
            Class<?> registrant = Class.forName("io.flutter.plugins.GeneratedPluginRegistrant");
            Method registerWith = registrant.getDeclaredMethod("registerWith", FlutterEngine.class);
            registerWith.invoke(null, flutterEngine);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
            StandInLog.w(TAG, "Tried to automatically register plugins with FlutterEngine (" + flutterEngine
                    + ") but could not find or invoke io.flutter.plugins.GeneratedPluginRegistrant.registerWith: " + e);
        } catch (InvocationTargetException e) {
            StandInLog.e(TAG, "GeneratedPluginRegistrant.registerWith failed for FlutterEngine (" + flutterEngine + ")",
                    e.getCause());
        }
    }
}
