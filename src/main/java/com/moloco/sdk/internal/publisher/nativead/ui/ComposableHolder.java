/*
 * Exposes one shared composable lambda, taken from b_2.a_5 when the class loads, as
 * defaultContent; NativeAdVideoContainerContent wraps it into its playback control.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {

    @NotNull
    public static final ComposableLambda defaultContent;

    static {
        ComposableLambda composableLambda;
        composableLambda = b_2.a_5;
        defaultContent = composableLambda;
    }
}
