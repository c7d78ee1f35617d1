// Stand-in for Compose runtime/ui internals (not served): called members only.
package androidx.compose.runtime.internal;

public @interface StabilityInferred {
    int parameters();
}
