/*
 * A lazy value over one AdResponse: kind 0 passes it to AdResponse.f, while any other kind passes
 * it to AdProcessCallbackComposite.i, and get returns that call's result.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

public final class e implements LazyValue {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final AdResponse c;

    public e(final AdResponse response, final int kind) {
        this.b = kind;
        this.c = response;
    }

    @Override
    public final Object get() {
        switch (b) {
            case 0: return AdResponse.f(c);
            default: return AdResponse.AdProcessCallbackComposite.i(c);
        }
    }

}
