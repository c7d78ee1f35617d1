// Stand-in for renamed library internals (not served): called members only.
package failure;

public interface FailureHandler {
    Object invoke(Object p0);
}
