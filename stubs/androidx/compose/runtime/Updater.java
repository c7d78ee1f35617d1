// Stand-in for Compose runtime/ui internals (not served): called members only.
package androidx.compose.runtime;

public class Updater {
    public static void set_impl_2(Composer a, Object b, kotlin.jvm.functions.Function2 c) {}
}
