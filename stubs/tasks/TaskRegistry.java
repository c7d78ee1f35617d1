// Stand-in for renamed library task-registry internals (not served): called members only.
package tasks;

public class TaskRegistry {
    public final java.util.Set<TaskEntry> finishedTasks = new java.util.HashSet<>();
    public final java.util.Set<TaskEntry> activeTasks = new java.util.HashSet<>();
    public final java.util.Map<Object, Object> tasksById = new java.util.HashMap<>();
    public void process(TaskEntry entry) {}
}
