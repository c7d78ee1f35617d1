/*
 * A stateless Runnable whose run only forwards to BidMachineActivityManager.LifecycleCallbacks.a.
 */
package io.bidmachine;

public final class b0_2 implements Runnable {

    @Override
    public final void run() {
        BidMachineActivityManager.LifecycleCallbacks.a();
    }

}
