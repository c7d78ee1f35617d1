// Stand-in for renamed library internals (not served): called members only.
package bundles;

public interface BundleHandler {
    void handleSavedState(android.os.Bundle p0);
}
