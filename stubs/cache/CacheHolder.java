// Stand-in for renamed library internals (not served): called members only.
package cache;

public class CacheHolder {
    public CacheHolder.Repository repository;
    public interface Repository {
        java.util.List<model.RepositoryEntry> getAll();
        void add(model.RepositoryEntry p0);
    }
    public CacheHolder.Cache cache;
    public CacheHolder.Store store;
    public interface Cache {
        void invalidate();
    }
    public interface Store {
        void runTask(String p0, Runnable p1);
    }
}
