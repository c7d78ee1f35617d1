package com.vungle.ads.internal.util

/**
 * NoOpAction
 * Implementation of the Function0 interface which does nothing
 */
internal object NoOpAction : () -> Unit {
    /**
     * Stateless singleton, so one instance serves every caller, any number of calls.
     */
    override fun invoke() { // do nothing
    }
}
