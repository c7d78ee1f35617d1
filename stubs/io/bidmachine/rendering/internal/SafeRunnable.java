// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.internal;

public interface SafeRunnable extends Runnable {
    void onRun();

    void onThrows(Throwable th);
}
