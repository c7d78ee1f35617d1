/*
 * Runs as a WorkManager job that uploads stored analytics events, unless the SDK instance is
 * already initialized in this process. createWork first sets up logging, the database, device info
 * and the sender. It then builds an EventUploader and chains a validation step with a serial or
 * batch upload, chosen by a stored flag. The work resolves to success when the upload stream
 * completes and to failure on an error.
 */
package guru.core.analytics.impl

import android.content.Context
import android.net.Uri
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import config.AnalyticsConfig
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.analytics.core.AnalyticsInfo
import analytics.sdk.ValidationResultLogger
import androidx.media3.common.q
import androidx.media3.common.DispatchingFunction
import androidx.media3.common.DispatchingCallback2
import app.bridge2.DispatchingCallback
import io.reactivex.Flowable
import io.reactivex.Single
import debuglog.FileLogTree as LogTree
import log.Logger
import app.preferences.EventPrefs
import analytics.network.EventSender as GuruRepository
import analytics.network.ServiceLocator as RepositoryFactory
import analytics.sdk.AnalyticsSdk

class AnalyticsWorker(
    val context: Context,
    workerParams: WorkerParameters
) : RxWorker(context.applicationContext, workerParams) {

    override fun createWork(): Single<Result> {
        // compareAndSet lets only the first worker run in the process plant the file log tree, so
        // repeated runs do not add duplicate trees.
        if (AnalyticsSdk.debugInitStarted.compareAndSet(false, true)) {
            Logger.plant(LogTree(context, true))
        }
        val forceUpload = AnalyticsSdk.instance.isInitialized()
        Logger.debug("OnWork..forceUpload:$forceUpload")
        if (forceUpload) {
            return Single.just(Result.success())
        }
        // uploadEvents and uploadEvents2 read GuruAnalyticsDatabase.instance with !!, so the
        // database must be initialized before the chain below subscribes.
        GuruAnalyticsDatabase.initialize(context)

        AnalyticsInfo.init(context)
        Logger.debug("OnWork..initialized")
        // Comparing with true turns a missing preference into false, which selects the batch
        // upload.
        val serialUpload = EventPrefs.getInstance(context).serialUpload == true

        val settings = EventPrefs.getInstance(context)
        val dnsMode = settings.dnsMode ?: 0
        RepositoryFactory.dnsMode = dnsMode
        AnalyticsConfig.dnsMode = dnsMode
        val baseUrl = settings.uploadEventBaseUrl
        Logger.tag("AnalyticsWorker").warn("baseUrl: $baseUrl useCompositeDns: $dnsMode")

        var repository: GuruRepository? = null
        if (baseUrl != null) {
            try {
                val scheme = Uri.parse(baseUrl).scheme
                // The scheme is compared case-sensitively, so http and https pass, while HTTP or a
                // url without a scheme leaves repository null and falls back to the default
                // sender.
                if (scheme != null && scheme.startsWith("http", false)) {
                    repository = RepositoryFactory.getSender(context, Uri.parse(baseUrl))
                }
            } catch (th: Throwable) {
                Logger.info("[Worker] Invalid base url: $baseUrl")
            }
        }
        // No usable base url: use the default endpoint, with the stored DNS hosts if any
        if (repository == null) {
            val dnsHosts = settings.dnsHosts?.split("|")
            if (!dnsHosts.isNullOrEmpty()) {
                RepositoryFactory.setUploadIpAddresses(dnsHosts)
            }
            repository = RepositoryFactory.getSender(context, null)
        }

        // Gives batchSize 25, maxAgeMillis 45 and maxBatchCount 7; setting forceUpload also sets
        // serialUpload, which is delegated to it.
        val uploader = EventUploader(context, 25, 45L, 7, repository)
        uploader.forceUpload = serialUpload

        // A failed validation becomes Pair(0, 0), so the upload step still runs; only errors after
        // that point, such as a non-Pair reaching ValidationLogger, yield Result.failure().
        return Single.create(DispatchingCallback(uploader, 0))
            .subscribeOn(EventUploader.uploadScheduler)
            .onErrorReturn { Pair(0, 0) }
            .doOnSuccess(DispatchingCallback2(ValidationLogger, 0))
            .toFlowable()
            .flatMap { q(d(uploader, serialUpload), 22).apply(it) as Flowable<*> }
            .map { DispatchingFunction(AlwaysTrueMapper, 25).apply(it) }
            .toList()
            .map { Result.success() }
            .onErrorReturn { Result.failure() }
    }

    /** The upload step after validation: serial or batch. */
    class d(private val uploader: EventUploader, private val serialUpload: Boolean) : (Any?) -> Any? {
        /**
         * true runs uploadEvents2; false runs uploadEvents with a limit of 500.
         */
        override fun invoke(p1: Any?): Any? = if (serialUpload) uploader.uploadEvents2() else uploader.uploadEvents(500)
    }

    object AlwaysTrueMapper : (Any?) -> Boolean {
        override fun invoke(p1: Any?) = true
    }

    object ValidationLogger : (Any?) -> Unit {
        override fun invoke(p1: Any?) = ValidationResultLogger(p1 as Pair<*, *>)
    }

    companion object {
        const val ZERO: Int = 0
    }
}
