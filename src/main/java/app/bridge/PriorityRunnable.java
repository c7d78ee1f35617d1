package app.bridge;

public abstract class PriorityRunnable implements Runnable {

    @Override
    public final void run() {
        // Priority 10 is THREAD_PRIORITY_BACKGROUND and is set before onRun executes.
        android.os.Process.setThreadPriority(10);
        onRun();
    }

    public abstract void onRun();
}
