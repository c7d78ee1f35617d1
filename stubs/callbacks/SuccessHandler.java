// Stand-in for renamed library internals (not served): called members only.
package callbacks;

public interface SuccessHandler {
    Object invoke(Object p0);
}
