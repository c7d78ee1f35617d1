package app.bridge;

public abstract class PriorityRunnable implements Runnable {

    @Override
    public final void run() {
        // The background priority is set before onRun executes.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        onRun();
    }

    public abstract void onRun();
}
