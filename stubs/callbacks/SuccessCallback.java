// Stand-in for renamed third-party internals (not served): called members only.
package callbacks;

public interface SuccessCallback {
    void invoke(Object p0);
}
