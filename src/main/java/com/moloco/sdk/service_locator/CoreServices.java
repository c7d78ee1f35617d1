/*
 * Static holder for core services, each field filled by handing a numbered supplier to ik.l.b,
 * with typed getters that cast the getValue results for the event tracker and error reporter. The
 * analytics sink supplier reads contextHolder from this same class and the proto service from
 * NetworkServices, so those must produce an AnalyticsService and a ProtoService respectively.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.moloco.sdk.internal.InternalServiceSupplier;
import com.moloco.sdk.internal.NetworkSinkSupplier;
import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.internal.services.EventTracker;

import ik.s_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CoreServices {
    @NotNull
    public static final s_2 contextHolder = ik.l.b(new InternalServiceSupplier(1));
    @NotNull
    public static final s_2 analyticsSink = ik.l.b(new ServiceSupplier(0));
    @NotNull
    public static final s_2 eventTracker = ik.l.b(new LazyServiceFactory(0));
    @NotNull
    public static final s_2 errorReporter = ik.l.b(new LazySerializerServiceFactory(0));
    @NotNull
    public static final s_2 networkSink = ik.l.b(new NetworkSinkSupplier(1));

    @NotNull
    public static EventTracker getEventTracker() {
        return (EventTracker) eventTracker.getValue();
    }

    @NotNull
    public static ErrorReporter getErrorReporter() {
        return (ErrorReporter) errorReporter.getValue();
    }
}
