// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

public class PigeonApiWebStorage {
    public static class Companion {
        public static void b(PigeonApiWebStorage p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
}
