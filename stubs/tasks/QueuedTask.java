// Stand-in for renamed library internals (not served): called members only.
package tasks;

public class QueuedTask {
    public Runnable runnable;
}
