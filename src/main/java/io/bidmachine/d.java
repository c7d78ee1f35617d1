/*
 * Stateless pair of callbacks: execute tells the given AdProcessCallback its processing finished,
 * and get returns AdRequest$3.a's result.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

public final class d implements LazyValue, Executable {

    @Override
    public final void execute(final Object value) {
        ((AdProcessCallback) value).processFinished();
    }

    @Override
    public final Object get() {
        return AdRequest$3.a();
    }

}
