/*
 * Function0 whose constructor selector picks what invoke returns: a new ConfigService, a new
 * single-thread executor, or values from E0 and K2.
 */
package com.moloco.sdk.service_locator;

import com.inmobi.media.E0;
import com.inmobi.media.K2;
import com.moloco.sdk.internal.services.config.ConfigService;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class ExecutorSupplier implements Function0 {
    public final int selector;

    public ExecutorSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selector 1 creates a fresh executor on each call, so each caller owns its thread and
        // must shut it down; selectors other than 0, 1 and 2 reach the default.
        switch (selector) {
            case 0:
                return new ConfigService();
            case 1:
                return Executors.newSingleThreadExecutor();
            case 2:
                return E0.a();
            default:
                return K2.b();
        }
    }
}
