// Stand-in for the Flutter embedding (not served): plugin list of an engine and their activity connection.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import io.flutter.StandInLog;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.PluginRegistry.NewIntentListener;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Flutter's registry also drives ServiceAware, BroadcastReceiverAware and ContentProviderAware
 * plugins, and attaches an activity together with its Lifecycle. This stub tracks only attachment
 * to the engine and to a bare Activity. Its binding offers only the new-intent, activity-result
 * and permission listeners.
 */
final class FlutterEngineConnectionRegistry implements PluginRegistry, ActivityControlSurface {
    private static final String TAG = "FlutterEngineCxnRegstry";

    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private Binding activityBinding;
    private boolean waitingForReattach;

    FlutterEngineConnectionRegistry(Context applicationContext, FlutterEngine engine) {
        this.pluginBinding = new FlutterPlugin.FlutterPluginBinding(applicationContext, engine, engine.getDartExecutor());
    }

    // ---- PluginRegistry ----

    @Override
    public synchronized void add(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) {
            StandInLog.w(TAG, "Attempted to register plugin (" + plugin + ") but it was already registered with this FlutterEngine.");
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        StandInLog.i(TAG, "Adding plugin: " + plugin.getClass().getName());
        plugin.onAttachedToEngine(pluginBinding);
        if (plugin instanceof ActivityAware && activityBinding != null) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    @Override
    public synchronized boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    @Override
    public synchronized FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.get(pluginClass);
    }

    @Override
    public synchronized void remove(Class<? extends FlutterPlugin> pluginClass) {
        FlutterPlugin plugin = plugins.get(pluginClass);
        if (plugin == null) return;
        if (plugin instanceof ActivityAware && activityBinding != null) {
            ((ActivityAware) plugin).onDetachedFromActivity();
        }
        plugin.onDetachedFromEngine(pluginBinding);
        plugins.remove(pluginClass);
    }

    @Override
    public synchronized void removeAll() {
        detachFromActivity();
        for (Class<? extends FlutterPlugin> c : new ArrayList<>(plugins.keySet())) remove(c);
    }

    // ---- ActivityControlSurface ----

    @Override
    public synchronized void attachToActivity(Activity activity) {
        if (activityBinding != null) {
            if (activityBinding.activity == activity) return;
            detachFromActivity();
        }
        activityBinding = new Binding(activity);
        boolean reattach = waitingForReattach;
        waitingForReattach = false;
        for (ActivityAware aware : activityAwarePlugins()) {
            if (reattach) aware.onReattachedToActivityForConfigChanges(activityBinding);
            else aware.onAttachedToActivity(activityBinding);
        }
    }

    @Override
    public synchronized void detachFromActivityForConfigChanges() {
        if (activityBinding == null) return;
        waitingForReattach = true;
        for (ActivityAware aware : activityAwarePlugins()) aware.onDetachedFromActivityForConfigChanges();
        activityBinding = null;
    }

    @Override
    public synchronized void detachFromActivity() {
        waitingForReattach = false;
        if (activityBinding == null) return;
        for (ActivityAware aware : activityAwarePlugins()) aware.onDetachedFromActivity();
        activityBinding = null;
    }

    @Override
    public synchronized Activity getAttachedActivity() {
        return activityBinding == null ? null : activityBinding.activity;
    }

    @Override
    public boolean onNewIntent(Intent intent) {
        Binding binding = currentBinding();
        if (binding == null) return false;
        boolean handled = false;
        for (NewIntentListener l : binding.newIntentListeners) handled |= l.onNewIntent(intent);
        return handled;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Binding binding = currentBinding();
        if (binding == null) return false;
        boolean handled = false;
        for (ActivityResultListener l : binding.activityResultListeners) {
            handled |= l.onActivityResult(requestCode, resultCode, data);
        }
        return handled;
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Binding binding = currentBinding();
        if (binding == null) return false;
        boolean handled = false;
        for (RequestPermissionsResultListener l : binding.permissionsListeners) {
            handled |= l.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        return handled;
    }

    private synchronized Binding currentBinding() {
        return activityBinding;
    }

    private List<ActivityAware> activityAwarePlugins() {
        List<ActivityAware> out = new ArrayList<>();
        for (FlutterPlugin p : plugins.values()) if (p instanceof ActivityAware) out.add((ActivityAware) p);
        return out;
    }

    private static final class Binding implements ActivityPluginBinding {
        final Activity activity;
        final Set<NewIntentListener> newIntentListeners = new CopyOnWriteArraySet<>();
        final Set<ActivityResultListener> activityResultListeners = new CopyOnWriteArraySet<>();
        final Set<RequestPermissionsResultListener> permissionsListeners = new CopyOnWriteArraySet<>();

        Binding(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void addOnNewIntentListener(NewIntentListener listener) {
            newIntentListeners.add(listener);
        }

        @Override
        public void removeOnNewIntentListener(NewIntentListener listener) {
            newIntentListeners.remove(listener);
        }

        @Override
        public void addActivityResultListener(ActivityResultListener listener) {
            activityResultListeners.add(listener);
        }

        @Override
        public void removeActivityResultListener(ActivityResultListener listener) {
            activityResultListeners.remove(listener);
        }

        @Override
        public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
            permissionsListeners.add(listener);
        }

        @Override
        public void removeRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
            permissionsListeners.remove(listener);
        }
    }
}
