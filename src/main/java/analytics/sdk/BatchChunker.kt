/*
 * Splits a list into consecutive sublist views of at most batchSize items and emits them in order
 * as a Flowable; an empty list yields no chunks.
 */
package analytics.sdk

import guru.core.analytics.impl.EventUploader
import io.reactivex.Flowable
import kotlin.math.ceil

internal class BatchChunker(
    private val analytics: EventUploader
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as List<*>
        val uploader = analytics
        val size = list.size
        val batchSize = uploader.batchSize
        // E.g. 25 items with batchSize 10 give ceil(2.5) = 3 chunks: 0–10, 10–20 and 20–25, the
        // last one clipped to size.
        val chunkCount = ceil(size.toDouble() / batchSize).toInt()
        val chunks = ArrayList<List<Any>>(chunkCount)
        for (i in 0 until chunkCount) {
            val start = i * batchSize
            val end = ((i + 1) * batchSize).coerceAtMost(size)
            @Suppress("UNCHECKED_CAST")
            chunks.add(list.subList(start, end) as List<Any>)
        }
        return Flowable.fromIterable(chunks)
    }
}
