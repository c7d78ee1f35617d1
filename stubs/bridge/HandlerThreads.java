// Stand-in for renamed library internals (not served): called members only.
package bridge;

import android.os.HandlerThread;

public final class HandlerThreads {
    public static HandlerThread create(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }
}
