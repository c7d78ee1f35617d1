/*
 * A lazy value and an Executable over one target: kind 0 gives get an AdResponse for
 * AdProcessCallbackComposite.c, any other kind a String for UrlProvider.a, and execute sets ua on
 * an adcom device builder whatever the kind.
 */
package io.bidmachine;

import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.utils.lazy.LazyValue;

public final class s_2 implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public s_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        switch (b) {
            case 0: return AdResponse.AdProcessCallbackComposite.c((AdResponse) c);
            default: return UrlProvider.a((String) c);
        }
    }

    @Override
    public final void execute(final Object value) {
        ((Context.Device.Builder) c).setUa((String) value);
    }

}
