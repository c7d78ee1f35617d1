// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

public class AndroidWebkitLibraryPigeonInstanceManagerApi {
    public static class Companion {
        public static void b(AndroidWebkitLibraryPigeonInstanceManager p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void a(AndroidWebkitLibraryPigeonInstanceManager p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
}
