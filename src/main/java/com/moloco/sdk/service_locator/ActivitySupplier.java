/*
 * Returns one of several fixed values when invoked as a Kotlin Function0, and the selector given
 * at construction picks which one; ApiServices passes selector 0 to get a ContextInfoService.
 */
package com.moloco.sdk.service_locator;

import com.inmobi.media.Vi;
import com.moloco.sdk.internal.android_context.ContextProvider;
import com.moloco.sdk.internal.services.ContextInfoService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zl.r_2;

public final class ActivitySupplier implements Function0 {
    public final int selector;

    public ActivitySupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 build a fresh object on every call, and any selector outside 0 to 4,
        // negatives included, falls to the default branch.
        switch (selector) {
            case 0:
                return new ContextInfoService(ContextProvider.getApplicationContext(null));
            case 1:
                MraidActivity.Companion companion = MraidActivity.Companion;
                // Selector 1 delegates to EventServices.createEventService, which reads services
                // from several other locator classes.
                return EventServices.createEventService();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return 33554432;
            case 4:
                return Vi.b();
            default:
                return r_2.b;
        }
    }
}
