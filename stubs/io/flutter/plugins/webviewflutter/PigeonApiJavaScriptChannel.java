// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

public class PigeonApiJavaScriptChannel {
    public static void dispatchMessage(PigeonApiJavaScriptChannel p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
}
