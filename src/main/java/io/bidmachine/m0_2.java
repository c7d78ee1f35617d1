/*
 * A ThrowableRunnable and an Executable over one target: run passes it as an Android Context to
 * BidMachineImpl.a whatever the kind, and execute picks a builder by kind.
 */
package io.bidmachine;

import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.utils.ThrowableRunnable;

public final class m0_2 implements ThrowableRunnable, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public m0_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        BidMachineImpl.a((android.content.Context) c);
    }

    @Override
    public final void execute(final Object value) {
        // Kind 1 sets the mccmnc String on an adcom device builder; any other kind attaches the
        // given impression-data builder to a ContextualData builder.
        switch (b) {
            case 1: ((Context.Device.Builder) c).setMccmnc((String) value);
            return;
            default: ((ContextualData.Builder) c).setData((ContextualData.ImpressionData.Builder) value);
            return;
        }
    }

}
