// Stand-in for renamed library internals (not served): called members only.
package serial;

public class SerialExecutor {
    public java.util.ArrayList<Object> pendingTasks;
    public Object activeTask;
}
