/*
 * A lazy value and an Executable over one target: get always passes an AdResponse to
 * AdProcessCallbackComposite.d, and the kind decides what execute casts the target to.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.protobuf.sdk.Placement;
import io.bidmachine.utils.lazy.LazyValue;

public final class o_2 implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public o_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        return AdResponse.AdProcessCallbackComposite.d((AdResponse) c);
    }

    @Override
    public final void execute(final Object value) {
        // Kind 1 passes a Placement builder and CustomParams to BidTokenManager.e; kind 2 forwards
        // the raw value with an impression-data builder to SessionParams.c; other kinds set
        // cpuname from a String.
        switch (b) {
            case 1: BidTokenManager.e((Placement.Builder) c, (CustomParams) value);
            return;
            case 2: SessionParams.c((ContextualData.ImpressionData.Builder) c, value);
            return;
            default: ((Device.Builder) c).setCpuname((String) value);
            return;
        }
    }

}
