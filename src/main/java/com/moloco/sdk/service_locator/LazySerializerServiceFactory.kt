/*
 * Builds one of several values on demand, selected by caseIndex, and returns it as Any?, so each
 * caller casts to the type its index yields.
 */
package com.moloco.sdk.service_locator

import com.inmobi.media.Tj
import com.inmobi.media.j9_2
import com.moloco.sdk.internal.error.ErrorReporter
import com.moloco.sdk.internal.error.api.ErrorReportingApi
import com.moloco.sdk.internal.services.events.DefaultEventSource
import com.moloco.sdk.internal.services.events.EventService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportProvider
import yl.h0_2
import zi.d

/**
 * Factory for several lazily created values.
 * 
 * [caseIndex] selects the value that is created on each invocation.
 */
internal class LazySerializerServiceFactory(private val caseIndex: Int): () -> Any? {
    /**
     * Every caseIndex outside 0 to 3, negative values included, falls to the else branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Reading each .value here forces the executor and persistent transport lazies to
        // initialize on first use.
        0 -> ErrorReporter(
            configLoader = ExecutorServices.executorService.value,
            errorHandler = ErrorReportingApi(
                protoService = NetworkServices.getProtoService(),
                persistentTransport = PersistentTransportProvider.persistentTransportLazy.value
            )
        )
        1 -> EventService().apply {
            // The same DefaultEventSource value becomes the event source of every EventService
            // built here.
            DefaultEventSource.also { eventSrc ->
                eventSource = eventSrc
            }
        }
        2 -> Tj.a()
        3 -> j9_2.a()
        else -> h0_2("io.ktor.util.date.WeekDay", d.values())
    }

}
