/*
 * A stateless Runnable whose run only forwards to BidMachineActivityManager.LifecycleCallbacks.b.
 */
package io.bidmachine;

public final class c0_2 implements Runnable {

    @Override
    public final void run() {
        BidMachineActivityManager.LifecycleCallbacks.b();
    }

}
