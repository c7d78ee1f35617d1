/*
 * A lazy value and an Executable over one target: get always passes it as an AdResponse to
 * AdResponse.e, while only execute reads the kind.
 */
package io.bidmachine;

import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.utils.lazy.LazyValue;

public final class j implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public j(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        return AdResponse.e((AdResponse) c);
    }

    @Override
    public final void execute(final Object value) {
        // Kind 1 hands a ContextualData builder and an AdsType to SessionParams.a; every other
        // kind sets a String language on an adcom device builder.
        switch (b) {
            case 1: SessionParams.a((ContextualData.Builder) c, (AdsType) value);
            return;
            default: ((Context.Device.Builder) c).setLang((String) value);
            return;
        }
    }

}
