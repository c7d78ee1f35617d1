/*
 * Collects the source through a SwitchingDispatcher built from the downstream collector and the
 * predicate, and ends quietly when that dispatcher's own AbortFlowException arrives; the
 * suppression allows use of the library-internal exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileFlow(
    @JvmField val source: Flow<Any?>,
    @JvmField val predicate: suspend (Any?) -> Boolean,
) : Flow<Any?>
{
    override suspend fun collect(collector: FlowCollector<Any?>)
    {
        val switchingDispatcher = SwitchingDispatcher(collector, predicate)

        try
        {
            source.collect(switchingDispatcher)
        }
        catch (exception: AbortFlowException)
        {
            // An abort owned by any other collector belongs to a different flow, so it is
            // rethrown.
            if (exception.owner !== switchingDispatcher) throw exception
            // Still throws if the coroutine was cancelled meanwhile.
            coroutineContext.ensureActive()
        }
    }
}
