// Stand-in for renamed library internals (not served): called members only.
package util;

public class TaskQueue {
    public void checkThread() {}
    public static class DelayedTask {
        public TaskQueue queue;
        public Object handle;
        public Runnable task;
        public void markDone() {}
    }
}
