// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

/**
 * All three handlers are empty and never call the Reply.
 */
public class PigeonApiFlutterAssetManager {
    public static class Companion {
        public static void c(PigeonApiFlutterAssetManager p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void b(PigeonApiFlutterAssetManager p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void a(PigeonApiFlutterAssetManager a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
}
