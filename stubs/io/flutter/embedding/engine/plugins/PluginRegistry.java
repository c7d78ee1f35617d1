// Stand-in for the Flutter embedding (not served): the plugins attached to one FlutterEngine.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    /** Attaches plugin to the engine (and to the current activity if it is ActivityAware); a second plugin of the same class is ignored. */
    void add(FlutterPlugin plugin);

    boolean has(Class<? extends FlutterPlugin> pluginClass);

    FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);

    /** Detaches (from the activity, then the engine) and removes the plugin of that class, if any. */
    void remove(Class<? extends FlutterPlugin> pluginClass);

    void removeAll();
}
