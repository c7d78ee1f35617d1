// Stand-in for renamed library internals (not served): called members only.
package storage;

public class EventStore {
    public Object _getDb() { return null; }
}
