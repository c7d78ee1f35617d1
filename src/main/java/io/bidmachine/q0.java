/*
 * Uses its single field two ways: get passes it as a String to BidTokenManager.a, and execute
 * treats it as an App builder and sets storecat from a String value.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.App;
import io.bidmachine.utils.lazy.LazyValue;

public final class q0 implements LazyValue, Executable {

    public final Object b;

    public q0(final Object target) {
        this.b = target;
    }

    @Override
    public final Object get() {
        return BidTokenManager.a((String) b);
    }

    @Override
    public final void execute(final Object value) {
        ((App.Builder) b).setStorecat((String) value);
    }

}
