/*
 * Uses its single field two ways: get treats it as an AdRequest for BidMachineFetcher.a, and
 * execute treats it as a Device builder whose ringmute flag it sets from a Boolean.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.utils.lazy.LazyValue;

public final class i0_2 implements LazyValue, Executable {

    public final Object b;

    public i0_2(final Object request) {
        this.b = request;
    }

    @Override
    public final Object get() {
        return BidMachineFetcher.a((AdRequest) b);
    }

    @Override
    public final void execute(final Object value) {
        ((Device.Builder) b).setRingmute(((Boolean) value).booleanValue());
    }

}
