/*
 * A lazy value and an Executable over one target, where the kind fixes its type separately for
 * each method, so kind 1 needs a String for get but an impression-data builder for execute.
 */
package io.bidmachine;

import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.utils.lazy.LazyValue;

public final class o0_2 implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public o0_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        switch (b) {
            case 0: return BidTokenManager.d((BidToken) c);
            default: return BidMachine.a((String) c);
        }
    }

    @Override
    public final void execute(final Object value) {
        // Kind 1 forwards the raw value to SessionParams.b; any other kind unboxes an Integer into
        // minApiLevel on an AndroidPlatformData builder.
        switch (b) {
            case 1: SessionParams.b((ContextualData.ImpressionData.Builder) c, value);
            return;
            default: int minApiLevel = ((Integer) value).intValue();
            ((InitRequest.AndroidPlatformData.Builder) c).setMinApiLevel(minApiLevel);
            return;
        }
    }

}
