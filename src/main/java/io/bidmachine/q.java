/*
 * A lazy value and an Executable over one target, each method casting it to the type its kind
 * branch needs.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.App;
import io.bidmachine.utils.lazy.LazyValue;

public final class q implements LazyValue, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public q(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        // Kind 0 wants an AdResponse, kind 1 a BidToken, and any other kind a Boolean.
        switch (b) {
            case 0: return AdResponse.AdProcessCallbackComposite.k((AdResponse) c);
            case 1: return BidTokenManager.BidTokenExpirationListener.a((BidToken) c);
            default: return BidMachine.h((Boolean) c);
        }
    }

    @Override
    public final void execute(final Object value) {
        // Kind 2 reports a store-loaded InitResponseData to a loader listener; other kinds pass an
        // App builder and a String array to TargetingParams.a.
        switch (b) {
            case 2: ((InitialRequestLoader.Listener) c).onLoadFromStoreSuccess((InitialRequestLoader.InitResponseData) value);
            return;
            default: TargetingParams.a((App.Builder) c, (String[]) value);
            return;
        }
    }

}
