/*
 * Used with retryWhen: each error in the incoming stream goes through Upload2ErrorHandler, and
 * flatMap merges the resulting Flowables, so their items trigger resubscription and their errors
 * end retrying.
 */
package analytics.sdk

import app.bridge.FunctionAdapter
import io.reactivex.Flowable
import guru.core.analytics.impl.EventUploader
import guru.core.analytics.impl.Upload2ErrorHandler

internal class ErrorsHandler(
    private val analytics: EventUploader
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val errors = p1 as Flowable<Throwable>
        val errorHandler = Upload2ErrorHandler(analytics)
        val adapter = FunctionAdapter(errorHandler, 28)
        return errors.flatMap { adapter.apply(it) as Flowable<*> }
    }
}
