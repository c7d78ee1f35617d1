/*
 * A lazy value over one AdResponse: kind 0 hands it to AdResponse.a and any other kind to
 * AdResponseManager.a, returning that call's result.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

public final class i implements LazyValue {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final AdResponse c;

    public i(final AdResponse response, final int kind) {
        this.b = kind;
        this.c = response;
    }

    @Override
    public final Object get() {
        switch (b) {
            case 0: return AdResponse.a(c);
            default: return AdResponseManager.a(c);
        }
    }

}
