// Stand-in for renamed third-party internals (not served): called members only.
package cache;

public class RepositoryCallback implements util.Action<model.RepositoryEntry> {
    public RepositoryCallback(CacheHolder.Repository p0, int p1) {}
    @Override public void accept(model.RepositoryEntry p0) {}
}
