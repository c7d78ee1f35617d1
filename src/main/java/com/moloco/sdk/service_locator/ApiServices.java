/*
 * Holds the API-side services as static fields, each built by passing a numbered Function0
 * supplier to ik.l.b, and exposes two of them through typed getters. The number inside each
 * supplier picks what it produces, so changing a number changes the service behind the field.
 * EventServices.createEventService reads several of these fields to assemble an EventService.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.moloco.sdk.internal.PrimaryServiceSupplier;
import com.moloco.sdk.internal.StorageSupplier;
import com.moloco.sdk.internal.services.ApiService;
import com.moloco.sdk.internal.services.ContextService;
import com.moloco.sdk.internal.services.bidtoken.BidTokenComponentSupplier;
import com.moloco.sdk.internal.services.bidtoken.BidTokenServiceSupplier;

import ik.s_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ApiServices {
    @NotNull
    public static final s_2 primaryService = ik.l.b(new PrimaryServiceSupplier(1));
    @NotNull
    public static final s_2 secondaryService = ik.l.b(new ContextSupplier(0));
    @NotNull
    public static final s_2 thirdService = ik.l.b(new ActivitySupplier(0));
    @NotNull
    public static final s_2 bidTokenService = ik.l.b(new BidTokenServiceSupplier(1));
    @NotNull
    public static final s_2 storageService = ik.l.b(new StorageSupplier(1));
    @NotNull
    public static final s_2 mediationRegistry = ik.l.b(new BidTokenComponentSupplier(1));
    @NotNull
    public static final s_2 mediationService = ik.l.b(new com.ironsource.mediationsdk.b0_2(2));

    @NotNull
    public static ApiService getPrimaryService() {
        // The cast throws ClassCastException if PrimaryServiceSupplier selector 1 yields anything
        // other than an ApiService; the getter adds nothing beyond getValue and the cast.
        return (ApiService) primaryService.getValue();
    }

    @NotNull
    public static ContextService getSecondaryService() {
        return (ContextService) secondaryService.getValue();
    }
}
