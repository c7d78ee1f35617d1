/*
 * Runs a callback only while a boolean state flow holds true, reading the value at call time
 * rather than subscribing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlphaConditionalCallback implements Function0 {
    public final Function0 $onVisible;
    public final StateFlow $visibleState;

    public AlphaConditionalCallback(StateFlow w0Var, Function0 function0) {
        this.$visibleState = w0Var;
        this.$onVisible = function0;
    }

    @Override
    public final Object invoke() {
        float decorationChildAlpha = DefaultValueFunction.decorationChildAlpha;
        // The flow's value must be a non-null Boolean; anything else fails on the cast or
        // unboxing.
        if (((Boolean) $visibleState.getValue()).booleanValue()) {
            this.$onVisible.invoke();
        }
        return Unit.INSTANCE;
    }
}
