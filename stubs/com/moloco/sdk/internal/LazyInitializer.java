// Stand-in for Moloco (not served): called members only.
package com.moloco.sdk.internal;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0<Object> {
    public LazyInitializer(int kind) {}

    @Override
    public Object invoke() {
        return null;
    }
}
