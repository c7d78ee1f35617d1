// Stand-in for renamed library internals (not served): called members only.
package scheduling;

public class ContextRescheduler {
    public Store store;
    public Scheduler scheduler;

    public interface Store {
        Iterable<Object> loadActiveContexts();
    }

    public interface Scheduler {
        void schedule(Object context, int attempt);
    }
}
