/*
 * A lazy value over one String key: kind 0 passes it to BidTokenManager.c, any other kind to
 * BidMachine.g, and get returns that result.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

public final class p0_2 implements LazyValue {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final String c;

    public p0_2(final String key, final int kind) {
        this.b = kind;
        this.c = key;
    }

    @Override
    public final Object get() {
        switch (b) {
            case 0: return BidTokenManager.c(c);
            default: return BidMachine.g(c);
        }
    }

}
