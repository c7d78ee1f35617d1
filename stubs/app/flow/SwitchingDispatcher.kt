// Stand-in for kotlinx-coroutines' takeWhile collector under its renamed name (not served by that name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class SwitchingDispatcher(private val collector: FlowCollector<Any?>, private val predicate: suspend (Any?) -> Boolean) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) collector.emit(value) else throw AbortFlowException(this)
    }
}
