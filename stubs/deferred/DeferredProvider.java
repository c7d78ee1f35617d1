// Stand-in for renamed third-party internals (not served): called members only.
package deferred;

public interface DeferredProvider {
    public interface Handler<T> {
        void onProviderReady(Provider<T> provider);
    }
}
