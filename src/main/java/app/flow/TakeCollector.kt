/*
 * Forwards each value downstream and counts it in a shared counter; once the count reaches one,
 * the value goes to emitAndAbort with the context instead.
 */
package app.flow

import app.io.StackTraceUtils.Companion.emitAndAbort
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TakeCollector<T>(
    @JvmField val counter: Ref.IntRef,
    @JvmField val downstream: FlowCollector<T>,
    @JvmField val context: Any?,
) : FlowCollector<T>
{
    override suspend fun emit(value: T)
    {
        counter.element++

        // Check last count value
        if (counter.element >= 1)
        {
            emitAndAbort(downstream as FlowCollector<Any?>, value, context!!)
        }
        else
        {
            downstream.emit(value)
        }
    }
}
