// Stand-in for renamed library internals (not served): called members only.
package core;

public class CacheClient {
    public cache.CacheHolder cacheHolder;
}
