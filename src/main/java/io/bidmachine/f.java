/*
 * Serves as a lazy value and a timezone setter over one target: get picks one of three static
 * calls by kind, and execute writes a String timezone into a Device builder without reading the
 * kind.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

public final class f implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public f(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        // Targets must match the kind: AdResponse for 0, BMError for 1, and a String for 2 or any
        // other value.
        switch (b) {
            case 0: return AdResponse.d((AdResponse) c);
            case 1: return AdResponse.AdProcessCallbackComposite.e((BMError) c);
            default: return BidMachineFetcher.c((String) c);
        }
    }

    @Override
    public final void execute(final Object value) {
        ((Device.Builder) c).setTimezone((String) value);
    }

}
