// Stand-in for renamed library internals (not served): called members only.
package outcome;

public final class Result<T> {
    public Result(Object value) {}
    public static final class Failure {
    }
}
