/*
 * Uses its single field two ways: get passes it as a String to NetworkConfigFactory.b, and execute
 * sets gpuname on it as a Device builder.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.utils.lazy.LazyValue;

public final class w0 implements LazyValue, Executable {

    public final Object b;

    public w0(final Object target) {
        this.b = target;
    }

    @Override
    public final Object get() {
        return NetworkConfigFactory.b((String) b);
    }

    @Override
    public final void execute(final Object value) {
        ((Device.Builder) b).setGpuname((String) value);
    }

}
