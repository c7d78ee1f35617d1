// Stand-in for renamed third-party internals (not served): called members only.
package scheduler;

public class Scheduler {
    public State state;
    public static class State {
        public java.util.Set<jobs.Job> entries;
    }
}
