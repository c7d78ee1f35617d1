// Stand-in for renamed library internals (not served): called members only.
package work;

public class WorkRunner {
    public WorkRunner.Queue queue;
    public interface Queue {
        void flush();
    }
}
