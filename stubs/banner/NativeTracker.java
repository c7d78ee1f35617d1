// Stand-in for renamed library internals (not served): called members only.
package banner;

public class NativeTracker {
    public void update(Object p0, Object p1) {}
}
