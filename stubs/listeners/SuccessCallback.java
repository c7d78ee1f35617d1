// Stand-in for renamed library internals (not served): called members only.
package listeners;

public interface SuccessCallback {
    Object invoke(Object p0);
}
