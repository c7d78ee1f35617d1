// Stand-in for Kotlin stdlib internals under their R8 name (not served): called members only.
package kotlin.jvm.internal;

public class q0 {
}
