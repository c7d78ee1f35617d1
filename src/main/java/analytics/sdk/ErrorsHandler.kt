package analytics.sdk

import app.bridge.FunctionAdapter
import guru.core.analytics.impl.EventUploader
import guru.core.analytics.impl.Upload2ErrorHandler

internal class ErrorsHandler(
    private val analytics: EventUploader
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val errors = p1 as ij.f<*>
        val errorHandler = Upload2ErrorHandler(analytics)
        // Builds a new Upload2ErrorHandler for this uploader on every call.
        return errors.e(FunctionAdapter(errorHandler, 28))
    }
}
