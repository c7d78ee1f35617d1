/*
 * A ThrowableRunnable and an Executable over one target: run always passes it as an Android
 * Context to BidMachineSharedPreference.a, while execute lets the kind decide what target and
 * value must be.
 */
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.ThrowableRunnable;

public final class m_2 implements Executable, ThrowableRunnable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public m_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        BidMachineSharedPreference.a((Context) c);
    }

    @Override
    public final void execute(final Object value) {
        // Kind 0 pairs a BMError target with an AdProcessCallback value; kind 2 sets ifv on a
        // Device builder; kind 1 and any other value set an unboxed Integer as imd.
        switch (b) {
            case 0: AdResponse.AdProcessCallbackComposite.j((BMError) c, (AdProcessCallback) value);
            return;
            case 2: ((Device.Builder) c).setIfv((String) value);
            return;
            default: int imd = ((Integer) value).intValue();
            ((ContextualData.ImpressionData.Builder) c).setImd(imd);
            return;
        }
    }

}
