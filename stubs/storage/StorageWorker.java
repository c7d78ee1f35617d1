// Stand-in for renamed library internals (not served): called members only.
package storage;

public class StorageWorker {
    public Object doWork() { return null; }
}
