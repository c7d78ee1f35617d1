/*
 * A lazy value that, on every get, calls BidMachine.j with the key and flag fixed at construction,
 * passing the key first.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

public final class a0_2 implements LazyValue {

    public final boolean b;

    public final String c;

    public a0_2(final boolean enabled, final String key) {
        this.b = enabled;
        this.c = key;
    }

    @Override
    public final Object get() {
        return BidMachine.j(c, b);
    }

}
