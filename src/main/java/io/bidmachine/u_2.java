package io.bidmachine;

import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

/**
 * A lazy value and an Executable over one target: get always passes it as a String to
 * NetworkConfigFactory.c, and only execute reads the kind.
 */
public final class u_2 implements Executable, LazyValue {

    // selects which of the merged callbacks this instance performs
    public final int b;

    public final Object c;

    public u_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object get() {
        return NetworkConfigFactory.c((String) c);
    }

    @Override
    public final void execute(final Object value) {
        // Kind 0 pairs a BMError target with an AdProcessCallback value; any other kind unboxes a
        // Boolean value into the charging flag of a Device builder.
        switch (b) {
            case 0: AdResponse.AdProcessCallbackComposite.l((BMError) c, (AdProcessCallback) value);
            return;
            default: boolean charging = ((Boolean) value).booleanValue();
            ((Device.Builder) c).setCharging(charging);
            return;
        }
    }

}
