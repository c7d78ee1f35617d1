// Stand-in for renamed library internals (not served): called members only.
package cache;

public class CacheHolder {
    public CacheHolder.Cache cache;
    public CacheHolder.Store store;
    public interface Cache {
        void invalidate();
    }
    public interface Store {
        void runTask(String p0, Runnable p1);
    }
}
