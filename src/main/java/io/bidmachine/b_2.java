/*
 * Stateless pair of callbacks: execute makes the given AdProcessCallback process a
 * visibility-tracker impression, and get returns AdRequest.e's result.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

public final class b_2 implements LazyValue, Executable {

    @Override
    public final void execute(final Object value) {
        ((AdProcessCallback) value).processVisibilityTrackerImpression();
    }

    @Override
    public final Object get() {
        return AdRequest.e();
    }

}
