/*
 * A lazy value and an Executable over one target: get always passes it as an AdResponse to
 * AdProcessCallbackComposite.f, while execute lets the kind pick the target's type.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.protobuf.sdk.Placement;
import io.bidmachine.utils.lazy.LazyValue;

public final class n_2 implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public n_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        return AdResponse.AdProcessCallbackComposite.f((AdResponse) c);
    }

    @Override
    public final void execute(final Object value) {
        // Kind 1 sends a Placement builder and a String to BidTokenManager.b; kind 2 unboxes a
        // Long into freemem; every other kind unboxes a Float into wp on an impression-data
        // builder.
        switch (b) {
            case 1: BidTokenManager.b((Placement.Builder) c, (String) value);
            return;
            case 2: long freemem = ((Long) value).longValue();
            ((Device.Builder) c).setFreemem(freemem);
            return;
            default: float wp = ((Float) value).floatValue();
            ((ContextualData.ImpressionData.Builder) c).setWp(wp);
            return;
        }
    }

}
