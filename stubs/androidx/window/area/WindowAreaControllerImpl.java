// Stand-in for androidx.window internals (not served): called members only.
package androidx.window.area;

public class WindowAreaControllerImpl {
    public static class RearDisplaySessionConsumer {
        public static void a(RearDisplaySessionConsumer a, RearDisplaySessionImpl b) {}
    }
}
