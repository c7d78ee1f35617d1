// Stand-in for renamed third-party internals (not served): called members only.
package store;

public class DatabaseDescriptor {
    public DatabaseDescriptor(Object a, Object b, Object c, Object d) {}
}
