/*
 * A lazy value and an Executable over one target: get always passes an AdResponse to
 * AdProcessCallbackComposite.n.
 */
package io.bidmachine;

import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.protobuf.sdk.Session;
import io.bidmachine.utils.lazy.LazyValue;

public final class p implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public p(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        return AdResponse.AdProcessCallbackComposite.n((AdResponse) c);
    }

    @Override
    public final void execute(final Object value) {
        // Kind 1 sets the kotlinVersion String on an AndroidPlatformData builder; any other kind
        // appends the given ContextualData builder to the session context's repeated data, so each
        // call adds one more entry.
        switch (b) {
            case 1: ((InitRequest.AndroidPlatformData.Builder) c).setKotlinVersion((String) value);
            return;
            default: ((Session.Context.Builder) c).addData((ContextualData.Builder) value);
            return;
        }
    }

}
