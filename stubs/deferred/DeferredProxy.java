// Stand-in for renamed library internals (not served): called members only.
package deferred;

public class DeferredProxy {
    public events.EventSource source;
    public java.util.List<Object> pendingHandlers;
    public bundles.BundleHandler delegate;
}
