/*
 * Compresses a trimmed JSON string with gzip and posts the bytes through the AnalyticsApi assigned
 * to it.
 */
package analytics.network

import io.reactivex.Single
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.zip.GZIPOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import tracking.AnalyticsError
import tracking.AnalyticsTracker

class GzipAnalyticsSender : EventSender {
    /**
     * Must be assigned before send is called; ServiceLocator sets it when it builds the sender.
     */
    lateinit var api: AnalyticsApi

    override fun send(json: String): Single<Unit> {
        // Blank or whitespace-only input skips compression and yields an error Single instead of
        // posting an empty body.
        val gzipData = if (json.isNotBlank()) {
            try {
                val bos = ByteArrayOutputStream()
                GZIPOutputStream(bos).use {
                    it.write(json.trim().toByteArray(Charset.forName("UTF-8")))
                }
                bos.toByteArray()
            } catch (e: IOException) {
                // A compression failure is reported and then rethrown synchronously from send, not
                // wrapped in the returned Single.
                AnalyticsTracker.getInstance().report(AnalyticsError.ERROR_ZIP, e.message)
                throw e
            }
        } else null
        if (gzipData == null) {
            return Single.error(IllegalArgumentException("param json is null or gzip fail"))
        }
        // The media type stays JSON; ServerTimeInterceptor adds the gzip Content-Encoding header
        // on the analytics client.
        return api.postEvent(gzipData.toRequestBody("application/json".toMediaTypeOrNull()))
    }
}
