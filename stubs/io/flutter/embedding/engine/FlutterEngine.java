// Stand-in for the Flutter embedding (not served): an engine without a VM, holding messenger and plugins.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.plugins.util.GeneratedPluginRegister;

public class FlutterEngine {
    private final Context applicationContext;
    private final DartExecutor dartExecutor;
    private final FlutterEngineConnectionRegistry pluginRegistry;
    private volatile boolean destroyed;

    /** Registers the generated plugins (GeneratedPluginRegistrant), as the real engine does. */
    public FlutterEngine(Context context) {
        this(context, null, true);
    }

    /** dartVmArgs are ignored (no VM); automaticallyRegisterPlugins=false leaves the registry empty. */
    public FlutterEngine(Context context, String[] dartVmArgs, boolean automaticallyRegisterPlugins) {
        Context app = context == null ? null : context.getApplicationContext();
        this.applicationContext = app != null ? app : context;
        this.dartExecutor = new DartExecutor();
        this.pluginRegistry = new FlutterEngineConnectionRegistry(applicationContext, this);
        io.flutter.StandInLog.i("FlutterEngine", "Created engine (stand-in: no Dart VM)");
        if (automaticallyRegisterPlugins) {
            GeneratedPluginRegister.registerGeneratedPlugins(this);
        }
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return pluginRegistry;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return pluginRegistry;
    }

    /** Detaches every plugin from the activity and the engine. */
    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        pluginRegistry.removeAll();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
