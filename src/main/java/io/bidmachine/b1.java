/*
 * One object serving as a lazy value and an Executable over a single target: get picks a static
 * call by kind, and execute sets the model on an adcom device builder.
 */
package io.bidmachine;

import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.utils.lazy.LazyValue;

public final class b1 implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public b1(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        // Kind 0 needs a NetworkAdapter target; any other kind needs an AdRequest.
        switch (b) {
            case 0: return NetworkRegistry.NetworkLoadTask.a((NetworkAdapter) c);
            default: return BidMachineFetcher.b((AdRequest) c);
        }
    }

    @Override
    public final void execute(final Object value) {
        ((Context.Device.Builder) c).setModel((String) value);
    }

}
