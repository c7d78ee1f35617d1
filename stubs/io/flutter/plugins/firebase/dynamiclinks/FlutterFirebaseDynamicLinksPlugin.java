// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.dynamiclinks;

public class FlutterFirebaseDynamicLinksPlugin {
    public static void completeWithResult(io.flutter.plugin.common.MethodChannel.Result p0, com.google.android.gms.tasks.Task p1) {}
    public static void f(FlutterFirebaseDynamicLinksPlugin p0, Exception p1) {}
    public static void d(com.google.android.gms.tasks.TaskCompletionSource p0) {}
}
