// Stand-in for renamed library internals (not served): called members only.
package storage;

public class GarbageCollector {
    public static long GC_DELAY;
    public static class Scheduler {
        public GarbageCollector.LocalStore localStore;
        public GarbageCollector this$0;
        public boolean hasRun;
        public Object gcTask;
        public scheduling.TaskQueue queue;
    }
    public static class LocalStore {
        public GarbageCollector.Persistence persistence;
    }
    public interface Persistence {
        void runTransaction(String p0, Runnable p1);
    }
}
