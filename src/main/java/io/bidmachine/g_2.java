/*
 * A lazy value over one AdResponse: kind 0 hands it to AdResponse.b and any other kind to
 * AdResponseManager.b, returning that call's result.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

public final class g_2 implements LazyValue {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final AdResponse c;

    public g_2(final AdResponse response, final int kind) {
        this.b = kind;
        this.c = response;
    }

    @Override
    public final Object get() {
        switch (b) {
            case 0: return AdResponse.b(c);
            default: return AdResponseManager.b(c);
        }
    }

}
