// Stand-in for the Flutter embedding (not served): platform views; this stand-in hosts none.
package io.flutter.plugin.platform;

public class PlatformViewsController {
    /** Body of a runnable the engine posts to tidy platform views; no platform views exist here, so it does nothing. */
    public static void c(PlatformViewsController controller) {}
}
