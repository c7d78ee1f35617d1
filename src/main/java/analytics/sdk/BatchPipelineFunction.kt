/*
 * Uploads one list of EventRecords: it encodes the list, sends it through the uploader's
 * repository, maps the response to true and moves to uploadScheduler. UploadSuccessHandler runs on
 * success, and onErrorReturn swaps a failure for a value built from the list. The last map uses
 * ListSelector mode 0, which turns true into the sent list and false into an empty list.
 */
package analytics.sdk

import analytics.network.RequestBodyEncoder
import app.bridge.FunctionAdapter
import entity.EventRecord
import guru.core.analytics.impl.EventUploader
import guru.core.analytics.impl.UploadSuccessHandler
import io.reactivex.Single

internal class BatchPipelineFunction(private val analytics: EventUploader) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val list = p1 as List<EventRecord>
        val uploader = analytics
        val requestBody = RequestBodyEncoder.encode(list)
        val request = uploader.repository.send(requestBody)
        val toTrue = com.applovin.impl.sdk.ad.e(UnitToTrue, 21)
        val mapped: Single<Boolean> = request.map(toTrue).map { it as Boolean }.observeOn(EventUploader.uploadScheduler)
        val successAction = FunctionAdapter(UploadSuccessHandler(uploader, list), 27)
        val withSuccess = mapped.doOnSuccess(successAction)
        val errorHandler = androidx.fragment.app.n_2(list, 21)
        val withError = withSuccess.onErrorReturn(errorHandler)
        val selector = androidx.media3.common.n_2(ListSelector(list, 0), 23)
        return withError.map { selector.apply(it) }
    }
}
