// Stand-in for renamed library internals (not served): called members only.
package locking;

public class LockGuard {
    public interface Section<T> {
        T execute();
    }
}
