// Stand-in for renamed third-party internals (not served): called members only.
package cache;

public class CacheHolder {
    public Cache cache;
    public static class Cache {
        public void invalidate() {}
    }
}
