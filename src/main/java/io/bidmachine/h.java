/*
 * Serves as a lazy value and an Executable over one target: get passes an AdResponse to
 * AdResponse.g for kind 0 or to AdResponseManager.c otherwise, and execute installs the given
 * Device builder as the device data of a RequestTokenPayload builder.
 */
package io.bidmachine;

import io.bidmachine.protobuf.RequestTokenPayload;
import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.utils.lazy.LazyValue;

public final class h implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public h(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        switch (b) {
            case 0: return AdResponse.g((AdResponse) c);
            default: return AdResponseManager.c((AdResponse) c);
        }
    }

    @Override
    public final void execute(final Object value) {
        ((RequestTokenPayload.Builder) c).setDeviceData((Device.Builder) value);
    }

}
