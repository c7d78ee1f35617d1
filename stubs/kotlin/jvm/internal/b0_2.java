// Stand-in for Kotlin stdlib internals under their R8 name (not served): called members only.
package kotlin.jvm.internal;

public class b0_2 {
    public b0_2(Class<?> owner, String name, String signature, int flags) {}
}
