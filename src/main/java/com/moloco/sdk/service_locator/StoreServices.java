/*
 * Holds one static field from InternalServiceSupplier selector 2; ServiceSupplier selector 1 casts
 * its value to StoreService to build the user tracker.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.moloco.sdk.internal.InternalServiceSupplier;

import ik.s_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class StoreServices {
    @NotNull
    public static final s_2 storeLazy = ik.l.b(new InternalServiceSupplier(2));
}
