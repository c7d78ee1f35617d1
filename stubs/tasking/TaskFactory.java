// Stand-in for renamed library internals (not served): called members only.
package tasking;

public interface TaskFactory {
    Object invoke(Object p0);
}
