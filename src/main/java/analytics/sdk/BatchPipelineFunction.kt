package analytics.sdk

import analytics.network.RequestBodyEncoder
import app.bridge.FunctionAdapter
import guru.core.analytics.impl.EventUploader
import guru.core.analytics.impl.UploadSuccessHandler

internal class BatchPipelineFunction(private val analytics: EventUploader) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as List<*>
        val uploader = analytics
        val requestBody = RequestBodyEncoder.encode(list)
        val request = uploader.repository.upload(requestBody)
        // The upload's Unit result becomes true so the selector below can return the list.
        val toTrue = com.applovin.impl.sdk.ad.e(UnitToTrue, 21)
        val mapped = vj.g_2(request, toTrue).d(EventUploader.uploadScheduler)
        val successAction = FunctionAdapter(UploadSuccessHandler(uploader, list), 27)
        val withSuccess = vj.d(mapped, successAction)
        val errorHandler = androidx.fragment.app.n_2(list, 21)
        val withError = vj.i(withSuccess, errorHandler)
        // ListSelector mode 0 returns the list for true and an empty list for false.
        val selector = androidx.media3.common.n_2(ListSelector(list, 0), 23)
        return vj.g_2(withError, selector)
    }
}
