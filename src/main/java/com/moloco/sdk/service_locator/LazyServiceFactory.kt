/*
 * Builds one of several values chosen by caseIndex and returns it as Any?, so callers must cast to
 * their index's type.
 */
package com.moloco.sdk.service_locator

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ProcessLifecycleOwner
import com.inmobi.media.Jo
import com.moloco.sdk.internal.services.AdEvent
import com.moloco.sdk.internal.services.usertracker.UserTrackerComponent
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import io.flutter.plugins.inapppurchase.InAppPurchaseCallbackApi

/**
 * Factory for several lazily created values.
 * 
 * [caseIndex] selects the value that is created on each invocation.
 */
internal class LazyServiceFactory(private val caseIndex: Int): () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        // ProcessLifecycleOwner gives the process-wide lifecycle, not an activity's.
        0 -> AdEvent(
            lifecycle = ProcessLifecycleOwner.get().lifecycle,
            sink = CoreServices.getAnalyticsSink().value
        )
        // Forces the user tracker lazy on first use.
        1 -> UserTrackerService(UserTrackerComponent(), EventServices.getUserTrackerLazy().value)
        // Each call yields a new Compose state holder starting at 0f.
        2 -> mutableStateOf(0f)
        3 -> kotlin.Unit
        4 -> InAppPurchaseCallbackApi.c()
        else -> Jo.a()
    }
}
