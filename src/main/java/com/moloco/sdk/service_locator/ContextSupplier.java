/*
 * Function0 that returns one of four values chosen by its constructor selector; ApiServices uses
 * selector 0 to obtain a ContextServiceImpl built on the application context.
 */
package com.moloco.sdk.service_locator;

import com.inmobi.media.Vi;
import com.moloco.sdk.internal.android_context.ContextProvider;
import com.moloco.sdk.internal.services.ContextServiceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zl.t_2;

public final class ContextSupplier implements Function0 {
    public final int selector;

    public ContextSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors other than 0, 1 and 2 all reach the default branch and return t_2.b.
        switch (selector) {
            case 0:
                return new ContextServiceImpl(ContextProvider.getApplicationContext(null));
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Vi.a();
            default:
                return t_2.b;
        }
    }
}
