/*
 * An Executable over one protobuf builder typed only as a generic builder, so execute casts it by
 * kind: kind 0 sets hwv on an adcom device builder, and any other kind sets a Session builder's
 * context.
 */
package io.bidmachine;

import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.protobuf.sdk.Session;

public final class r0 implements Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final GeneratedMessageV3.Builder c;

    public r0(final GeneratedMessageV3.Builder target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void execute(final Object value) {
        switch (b) {
            case 0: ((Context.Device.Builder) c).setHwv((String) value);
            return;
            default: ((Session.Builder) c).setContext((Session.Context.Builder) value);
            return;
        }
    }

}
