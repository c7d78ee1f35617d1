// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

public class AndroidWebkitLibraryPigeonInstanceManager {
    public static void a(AndroidWebkitLibraryPigeonInstanceManager a) {}
}
