// Stand-in for androidx.window internals (not served): called members only.
package androidx.window.layout.adapter.sidecar;

public class SidecarWindowBackend {
    public static class WindowLayoutChangeCallbackWrapper {
        public static void a(WindowLayoutChangeCallbackWrapper a, androidx.window.layout.WindowLayoutInfo b) {}
    }
}
