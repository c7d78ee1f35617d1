// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.util;

public final class SafeRunnables {
    public static void run(io.bidmachine.rendering.internal.SafeRunnable runnable) {
        try {
            runnable.onRun();
        } catch (Throwable th) {
            runnable.onThrows(th);
        }
    }
}
