/*
 * Bundles three roles over one target, each casting it to the type its use needs; run ignores the
 * kind and passes an Android Context to BidMachineImpl.d.
 */
package io.bidmachine;

import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.utils.ThrowableRunnable;
import io.bidmachine.utils.lazy.LazyValue;

public final class l implements LazyValue, ThrowableRunnable, Executable {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public l(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        // Kind 0 wants an AdResponse target; any other kind wants a Boolean for BidMachine.d.
        switch (b) {
            case 0: return AdResponse.AdProcessCallbackComposite.b((AdResponse) c);
            default: return BidMachine.d((Boolean) c);
        }
    }

    @Override
    public final void run() {
        BidMachineImpl.d((android.content.Context) c);
    }

    @Override
    public final void execute(final Object value) {
        // Kind 3 sets the carrier String on an adcom device builder; every other kind, including
        // 0, unboxes an Integer into imimd on an impression-data builder.
        switch (b) {
            case 3: ((Context.Device.Builder) c).setCarrier((String) value);
            return;
            default: int imimd = ((Integer) value).intValue();
            ((ContextualData.ImpressionData.Builder) c).setImimd(imimd);
            return;
        }
    }

}
