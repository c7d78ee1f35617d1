// Stand-in for renamed Firestore internals (not served): called members only.
package local;

public class IndexBackfiller {
    public static long BACKFILL_DELAY;
    public Persistence persistence;
    public interface Persistence {
        Object runTransaction(String p0, backfill.BackfillTask p1);
    }
    public static class Scheduler {
        public IndexBackfiller this$0;
        public Object task;
        public scheduling.TaskQueue queue;
    }
}
