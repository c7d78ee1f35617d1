/*
 * Bundles small coroutine and array helpers with a stack-trace trimmer that shortens runs of
 * repeated frames. construct returns a new empty ArrayList on each call. trim walks the trace once
 * and records where each frame was last seen. A frame seen before is tested as the start of a
 * repeated block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import app.trace.StackTraceTrimmer
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

public class StackTraceUtils : ObjectConstructor<Any?>, StackTraceTrimmer {
    companion object {
        // Emits the value, then aborts the flow on behalf of the owner.
        @JvmStatic
        suspend fun emitAndAbort(flow: FlowCollector<Any?>, it: Any?, owner: Any) {
            flow.emit(it)
            // The value is fully emitted before the throw, so the collector receives it and then
            // the flow stops.
            throw AbortFlowException(owner)
        }
        @JvmStatic
        fun anyTrue(zs: kotlin.BooleanArray): kotlin.Boolean {
            val size = zs.size
            var i = 0
            while (i < size) {
                if (zs[i]) return true
                i++
            }
            return false
        }
        @JvmStatic
        fun rethrowFatal(e: kotlin.Throwable) {
            // Only these three error types are rethrown. Any other throwable returns normally and
            // is left to the caller.
            when (e) {
                is VirtualMachineError -> {
                    throw e
                }
                is ThreadDeath -> {
                    throw e
                }
                is LinkageError -> {
                    throw e
                }
            }
        }
    }
    override fun construct(): ArrayList<Any?> {
        return ArrayList()
    }
    override fun trim(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        val max = 10
        // Don't modify original array
        val duplicatedCandidates = HashMap<StackTraceElement, Int>()
        val result = trace.copyOf()
        var duplicatesSize = 0
        // Counts occurrences of the current repeated block, starting at 1 for its first copy.
        // Copies after the tenth occurrence are dropped.
        var includedDuplicates = 1
        var i = 0
        while (i < trace.size) { // i is pushed manually
            val currentElement = trace[i]
            val lastIdx = duplicatedCandidates[currentElement]
            if (lastIdx != null) { // Possible repetition start
                val startIdx = lastIdx
                // The distance back to the frame's last position is the block length. For A B A B
                // A B at index 2, A was last seen at 0, so the block is A B with length 2.
                val duplicateLength = i - startIdx
                // Enough space for a duplicate
                if (i + duplicateLength <= trace.size) {
                    var hasSubsequence = true
                    for (j in 0..<duplicateLength) {
                        if (trace[startIdx + j] != trace[i + j]) {
                            hasSubsequence = false
                            break
                        }
                    }
                    if (hasSubsequence) { // We have possible repetition start
                        val actualDuplicatesSize = i - startIdx
                        // Keep at most max repetitions
                        if (includedDuplicates < max) {
                            System.arraycopy(trace, i, result, duplicatesSize, actualDuplicatesSize)
                            duplicatesSize += actualDuplicatesSize
                            includedDuplicates++
                        }
                        duplicatedCandidates[currentElement] = i
                        // The whole block is skipped, whether it was copied or dropped. In A B A B
                        // A B both repeats are copied and nothing is dropped.
                        i += actualDuplicatesSize
                        continue
                    }
                }
            }
            // No match, just add element
            result[duplicatesSize++] = trace[i]
            // Reset repeated elements search
            includedDuplicates = 1
            duplicatedCandidates[currentElement] = i
            ++i
        }
        val resultTrace = result.copyOf(duplicatesSize) as Array<StackTraceElement>
        // The original array is returned when nothing was dropped.
        return if (duplicatesSize < trace.size) resultTrace else trace
    }
}
