/*
 * A lazy value and an Executable over one target: kind 0 gives get a BMError for
 * AdProcessCallbackComposite.h, any other kind a String for NetworkConfigFactory.a, while execute
 * sets gpuvendor on a Device builder whatever the kind.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

public final class t_2 implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public t_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        switch (b) {
            case 0: return AdResponse.AdProcessCallbackComposite.h((BMError) c);
            default: return NetworkConfigFactory.a((String) c);
        }
    }

    @Override
    public final void execute(final Object value) {
        ((Device.Builder) c).setGpuvendor((String) value);
    }

}
