// Stand-in for renamed library task-registry internals (not served): called members only.
package tasks;

public class TaskOptions {
    public TaskOwner owner;
    public Object key() { return null; }
}
