/*
 * Function0 that produces one of six values by selector; CoreServices uses selector 0 for its
 * analytics sink, and EventServices uses selector 1 for the user tracker.
 */
package com.moloco.sdk.service_locator;

import com.inmobi.media.Bc;
import com.moloco.sdk.internal.services.AnalyticsSinkService;
import com.moloco.sdk.internal.services.StoreService;
import com.moloco.sdk.internal.services.analytics.AnalyticsService;
import com.moloco.sdk.internal.services.usertracker.UserTrackerService;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {
    public final int selector;

    public ServiceSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 pull their dependencies from other locator classes at invoke time, so
        // those classes initialize then. Selector 4 returns a new empty ArrayList on each call,
        // and any other selector outside 0 to 4 falls to the default.
        switch (selector) {
            case 0:
                return new AnalyticsSinkService((AnalyticsService) CoreServices.contextHolder.getValue(), NetworkServices.getProtoService());
            case 1:
                return new UserTrackerService((StoreService) StoreServices.storeLazy.getValue());
            case 2:
                return Unit.INSTANCE;
            case 3:
                return new wi.e();
            case 4:
                return new ArrayList<>();
            default:
                return Bc.b();
        }
    }
}
