// Stand-in for Compose runtime/ui internals (not served): called members only.
package androidx.compose.runtime;

public interface Composer {
    void enableReusing();
}
