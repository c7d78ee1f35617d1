/*
 * Holds a single static field built by passing SessionSupplier selector 1 to ik.l.b, with no
 * getter around it.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.moloco.sdk.internal.SessionSupplier;

import ik.s_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SessionServices {
    @NotNull
    public static final s_2 sessionLazy = ik.l.b(new SessionSupplier(1));
}
