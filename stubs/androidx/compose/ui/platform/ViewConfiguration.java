// Stand-in for Compose runtime/ui internals (not served): called members only.
package androidx.compose.ui.platform;

public interface ViewConfiguration {
}
