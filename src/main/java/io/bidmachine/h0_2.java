/*
 * Combines a lazy value and a setter over one target: kind 0 gives get a TrackEventType for
 * BidMachineEventTracker.a, any other kind a String for NetworkLoadTask.b, and execute writes a
 * String into a Device builder's headsetname whatever the kind.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.utils.lazy.LazyValue;

public final class h0_2 implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public h0_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        switch (b) {
            case 0: return BidMachineEventTracker.a((TrackEventType) c);
            default: return NetworkRegistry.NetworkLoadTask.b((String) c);
        }
    }

    @Override
    public final void execute(final Object value) {
        ((Device.Builder) c).setHeadsetname((String) value);
    }

}
