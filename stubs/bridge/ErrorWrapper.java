// Stand-in for renamed library internals (not served): called members only.
package bridge;

public class ErrorWrapper {
    public static java.util.List<Object> wrap(Throwable p0) { return null; }
}
