/*
 * Static holder for event-related services, plus a factory that assembles an EventService from
 * eight dependencies taken from ApiServices, PersistenceServices, NetworkServices and this class.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.moloco.sdk.internal.services.BidDataService;
import com.moloco.sdk.internal.services.BidTokenService;
import com.moloco.sdk.internal.services.HttpService;
import com.moloco.sdk.internal.services.events.EventService;
import com.moloco.sdk.internal.services.proto.ProtoConverter;
import com.moloco.sdk.internal.services.usertracker.UserTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.StateService;

import ik.s_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class EventServices {
    @NotNull
    public static final s_2 userTrackerLazy = ik.l.b(new ServiceSupplier(1));
    @NotNull
    public static final s_2 eventsServiceLazy = ik.l.b(new LazyServiceFactory(1));
    @NotNull
    public static final s_2 stateLazy = ik.l.b(new LazySerializerServiceFactory(1));

    @NotNull
    public static EventService createEventService() {
        return new EventService(ApiServices.getPrimaryService(), (BidDataService) PersistenceServices.bidLazy.getValue(), ApiServices.getSecondaryService(), (BidTokenService) ApiServices.bidTokenService.getValue(), (UserTracker) userTrackerLazy.getValue(), (HttpService) NetworkServices.httpLazy.getValue(), (ProtoConverter) NetworkServices.ortbLazy.getValue(), (StateService) stateLazy.getValue());
    }
}
