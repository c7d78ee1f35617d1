/*
 * Runs a WorkManager RxWorker that sends a single session_active event to the upload server. It
 * builds the event from the current counters and ids, encodes it into a request body, and picks a
 * sender from stored preferences: a stored http(s) base URL if there is one, otherwise the default
 * sender with the stored upload IPs. On success it logs the record, dispatches the session-active
 * notice and sets EventUploader.sessionActive; any send error ends the work as failure.
 */
package guru.core.analytics.impl

import android.content.Context
import android.net.Uri
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import guru.core.analytics.data.model.EventItem
import analytics.network.GzipAnalyticsSender
import analytics.network.ServiceLocator
import io.reactivex.Single
import app.preferences.EventPrefs
import config.AnalyticsConfig
import guru.analytics.core.AnalyticsInfo
import tracking.AnalyticsError
import tracking.AnalyticsTracker
import analytics.sdk.AnalyticsSdk
import analytics.network.RequestBodyEncoder
import debuglog.FileLogTree as SessionInitializer
import log.Logger as Logger2

class ActiveWorker(val context: Context, workerParams: WorkerParameters) :
    RxWorker(context.applicationContext, workerParams) {

    override fun createWork(): Single<ListenableWorker.Result> {
        // compareAndSet lets only the first caller plant the file log tree, so workers that run
        // again later do not add duplicate trees.
        if (AnalyticsSdk.debugInitStarted.compareAndSet(false, true)) {
            Logger2.plant(SessionInitializer(context, true))
        }
        Logger2.debug("Active OnWork...")
        val totalStr =
            arrayOf(
                Pair("uploaded", AnalyticsConfig.uploadedCount),
                Pair("total", AnalyticsConfig.totalCount),
                Pair("uid", AnalyticsInfo.getString("uid") ?: ""),
                Pair("fid", AnalyticsInfo.getString("firebaseId") ?: ""),
                Pair("method", "worker"),
                Pair("server", AnalyticsConfig.serverAddress)
            )

        val event = EventItem("session_active", "success", params = totalStr.toMap())

        AnalyticsInfo.init(context)
        val eventRecord =
            AnalyticsInfo.buildEvent(
                event = event,
                kind = 5
            )
        val bodyGzip = RequestBodyEncoder.encode(arrayListOf(eventRecord))

        val prefs = EventPrefs.getInstance(context)
        // A missing dnsMode falls back to 0, and the same value goes to ServiceLocator and
        // AnalyticsConfig before either getSender call below.
        val dnsMode = prefs.dnsMode ?: 0

        ServiceLocator.dnsMode = dnsMode
        AnalyticsConfig.dnsMode = dnsMode

        val baseUrl = prefs.uploadBaseUrl
        val sender = run {
            if (baseUrl != null) {
                try {
                    // Only a scheme that starts with "http" (http or https) selects the stored
                    // URL. A null scheme gives false, and any exception is logged, after which the
                    // code falls through to the default sender.
                    val isHttpUrl = Uri.parse(baseUrl).scheme?.startsWith("http") ?: false
                    if (isHttpUrl) {
                        return@run ServiceLocator
                            .getSender(context, Uri.parse(baseUrl))
                    }
                } catch (th: Throwable) {
                    Logger2.error("[Worker] Invalid base url: $baseUrl")
                }
            }

            // 기본 주소로 대체: 업로드 IP 목록을 DNS 호스트로 설정
            val uploadIp = prefs.uploadIpAddress
            // For example, "a|b" becomes [a, b]; an empty stored string becomes [""], which still
            // passes the check below.
            val uploadDoaminIpaddr = uploadIp?.split("|")

            if (uploadDoaminIpaddr?.isNotEmpty() == true) {
                ServiceLocator.setUploadIpAddresses(uploadDoaminIpaddr)
            }

            Logger2.tag(
                "ActiveWorker"
            ).info("baseUrl: $baseUrl useCompositeDns: $dnsMode uploadIpAddress:" + "$uploadDoaminIpaddr")

            ServiceLocator
                .getSender(context, null)
        }

        // The value that send emits is ignored: any success becomes Result.success(), and
        // onErrorReturn turns every error into Result.failure(), not retry.
        return (sender as GzipAnalyticsSender)
            .send(bodyGzip)
            .map { ListenableWorker.Result.success() }
            .doOnSuccess { result ->
                Logger2.root
                    .info("active success! $result")
                // These side effects run only after a successful send, so the upload logger
                // records only events that were delivered.
                EventUploader.uploadLogger
                    .logEntity(eventRecord)
                AnalyticsTracker.getInstance()
                    .dispatch(AnalyticsError.EVENT_SESSION_ACTIVE, null)
                EventUploader.sessionActive = true
            }.onErrorReturn {
                //비정상 응답
                ListenableWorker.Result.failure()
            }
    }
}
