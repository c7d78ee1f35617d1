/*
 * A lazy value and an Executable over one target: get always passes an AdResponse to
 * AdProcessCallbackComposite.m, whatever the kind.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.utils.lazy.LazyValue;

public final class w_2 implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public w_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        return AdResponse.AdProcessCallbackComposite.m((AdResponse) c);
    }

    @Override
    public final void execute(final Object value) {
        // Kind 1 hands the BidMachineAd$4 target and an AdResponse value to its static c; any
        // other kind unboxes a Boolean into airplane on a Device builder.
        switch (b) {
            case 1: BidMachineAd$4.c((BidMachineAd$4) c, (AdResponse) value);
            return;
            default: boolean airplane = ((Boolean) value).booleanValue();
            ((Device.Builder) c).setAirplane(airplane);
            return;
        }
    }

}
