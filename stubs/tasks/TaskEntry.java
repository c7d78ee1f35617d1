// Stand-in for renamed library task-registry internals (not served): called members only.
package tasks;

public class TaskEntry {
    public TaskOptions options;
}
