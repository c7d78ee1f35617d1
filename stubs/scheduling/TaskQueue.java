// Stand-in for renamed library internals (not served): called members only.
package scheduling;

public class TaskQueue {
    public Object enqueueAfterDelay(TaskQueue.TimerId p0, long p1, Runnable p2) { return null; }
    public static enum TimerId {
        GARBAGE_COLLECTION, INDEX_BACKFILL;
    }
}
