/*
 * Holds one target whose required type depends on the entry point: get picks an AdResponse or
 * BMError call by kind, onExecuted counts down a latch, and execute sets Dnd on a device builder.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.concurrent.CountDownLatch;

public final class c implements LazyValue, NetworkRegistry.NetworksInitializeCallback, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public c(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        switch (b) {
            case 0: return AdRequest.f((AdResponse) c);
            default: return BidMachineEventTracker.b((BMError) c);
        }
    }

    /**
     * Each network-initialization completion releases one latch count, so a thread waiting on it
     * resumes once the count reaches zero.
     */
    @Override
    public final void onExecuted() {
        ((CountDownLatch) c).countDown();
    }

    @Override
    public final void execute(final Object value) {
        ((Device.Builder) c).setDnd(((Boolean) value).booleanValue());
    }

}
