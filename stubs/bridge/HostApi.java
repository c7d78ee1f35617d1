// Stand-in for renamed library internals (not served): called members only.
package bridge;

public interface HostApi {
    void call();
}
