/*
 * Static holder for analytics, bid, transport and persistent transport services, each made by
 * passing a numbered supplier to ik.l.b, with two typed getters. EventServices reads bidLazy and
 * casts it to BidDataService.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.moloco.sdk.internal.AnalyticsSupplier;
import com.moloco.sdk.internal.BidSupplier;
import com.moloco.sdk.internal.PersistentTransportSupplier;
import com.moloco.sdk.internal.TransportSupplier;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import ik.s_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PersistenceServices {
    @NotNull
    public static final s_2 analyticsLazy = ik.l.b(new AnalyticsSupplier(1));
    @NotNull
    public static final s_2 bidLazy = ik.l.b(new BidSupplier(1));
    @NotNull
    public static final s_2 transportLazy = ik.l.b(new TransportSupplier(2));
    @NotNull
    public static final s_2 persistentTransportLazy = ik.l.b(new PersistentTransportSupplier(3));

    @NotNull
    public static gi.a_2 getAnalyticsTracker() {
        // The cast throws ClassCastException if AnalyticsSupplier selector 1 yields anything other
        // than a gi.a_2.
        return (gi.a_2) analyticsLazy.getValue();
    }

    @NotNull
    public static PersistentTransport getPersistentTransport() {
        return (PersistentTransport) persistentTransportLazy.getValue();
    }
}
