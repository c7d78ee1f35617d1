/*
 * A lazy value and an Executable over one target, with the kind choosing the target's type per
 * method: get wants a String for kind 1 and an Android Context otherwise.
 */
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.sdk.App;
import io.bidmachine.utils.lazy.LazyValue;

public final class t0 implements Executable, LazyValue {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public t0(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        switch (b) {
            case 1: return BidMachine.e((String) c);
            default: return BuildInfo.a((Context) c);
        }
    }

    @Override
    public final void execute(final Object value) {
        // Kind 0 reports a remote-load failure to a loader listener; any other kind sets fmwname
        // on an App builder.
        switch (b) {
            case 0: ((InitialRequestLoader.Listener) c).onLoadFromRemoteFailed((InitialRequestLoader.InitResponseData) value);
            return;
            default: ((App.Builder) c).setFmwname((String) value);
            return;
        }
    }

}
