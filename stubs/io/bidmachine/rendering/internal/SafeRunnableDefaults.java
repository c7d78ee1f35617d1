// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.internal;

public final class SafeRunnableDefaults {
    public static void onThrows(SafeRunnable runnable, Throwable th) {}
}
