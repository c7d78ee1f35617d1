// Stand-in for renamed third-party internals (not served): called members only.
package store;

public class StoreClient {
    public StoreClient(Object a, DatabaseDescriptor b, Object c, Object d, queue.TaskQueue e, Object f, ComponentSupplier g) {}
}
