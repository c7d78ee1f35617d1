/*
 * Holds one static field built from ExecutorSupplier selector 0, which produces a new
 * ConfigService rather than an executor.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import ik.s_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ExecutorServices {
    @NotNull
    public static final s_2 executorService = ik.l.b(new ExecutorSupplier(0));
}
