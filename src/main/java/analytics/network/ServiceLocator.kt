/*
 * Holds process-wide network settings and builds the single analytics sender with its Retrofit API
 * and OkHttp client. Flags such as cronetEnabled, dnsMode and uploadIpAddresses must be set before
 * the first getSender call, because the client is built once and kept inside the sender. getSender
 * creates the sender under the object's lock and returns the same instance on later calls.
 * ServerTimeInterceptor and preloadDns also read the shared DNS resolver, extraHeaders and
 * lowestLatency.
 */
package analytics.network

import android.content.Context
import android.net.Uri
import cronet.CronetInterceptor
import jg.CompositeDns
import jg.DnsApi
import jg.DnsResolver
import jg.StaticDns
import app.logging.LogLevel
import app.logging.LoggingConfig
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import app.preferences.EventPrefs
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import util.GsonHolder
import java.util.concurrent.TimeUnit

object ServiceLocator {

    /**
     * Read only while the client is being built, so changing it after the sender exists has no
     * effect.
     */
    var cronetEnabled = false

    @Volatile
    var sender: GzipAnalyticsSender? = null

    /**
     * Selects the client's DNS. 1 uses the shared resolver, 2 uses the static upload addresses,
     * and any other value uses the composite resolver.
     */
    var dnsMode = 0

    @JvmField
    var uploadIpAddresses: List<String>? = null

    /**
     * Copied onto every analytics request by ServerTimeInterceptor.
     */
    val extraHeaders = mutableMapOf<String, String>()

    /**
     * Created on first access and shared by dnsMode 1, preloadDns and setUploadIpAddresses.
     */
    val dnsResolverLazy = lazy {
        DnsResolver(null)
    }

    private fun createAnalyticsApi(context: Context, endpoint: String): AnalyticsApi {
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(
                OkHttpClient.Builder()
                    .dispatcher(Dispatcher().apply {
                        // Allows up to 128 concurrent calls overall but only 5 to any one host.
                        maxRequests = 128
                        maxRequestsPerHost = 5
                    })
                    .dns(when (dnsMode) {
                        1 -> dnsResolverLazy.value
                        2 -> StaticDns(uploadIpAddresses)
                        else -> CompositeDns(context, uploadIpAddresses)
                    })
                    .connectTimeout(90, TimeUnit.SECONDS)
                    .readTimeout(90, TimeUnit.SECONDS)
                    .writeTimeout(90, TimeUnit.SECONDS)
                    .addInterceptor(ServerTimeInterceptor())
                    .addInterceptor(buildLoggingConfig())
                    .apply {
                        if (cronetEnabled) {
                            addInterceptor(CronetInterceptor())
                        }
                    }
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
            .create(AnalyticsApi::class.java)
    }

    fun createDnsApi(context: Context): DnsApi {
        return Retrofit.Builder()
            .baseUrl("https://dns.google.com/")
            .client(OkHttpClient.Builder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)
                .addInterceptor(buildLoggingConfig())
                .build())
            .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson()))
            .build()
            .create(DnsApi::class.java)
    }

    private fun buildLoggingConfig(): LoggingConfig {
        return LoggingConfig.Builder()
            .apply {
                level = LogLevel.BASIC
                maxBodyLength = 4
                requestTag = "AnalyticsRequest"
                responseTag = "AnalyticsResponse"
            }
            .build()
    }

    private fun createSender(context: Context, endPointOverride: Uri?): GzipAnalyticsSender {
        // An explicit override wins. Otherwise the stored base URL is used unless it is null or
        // empty, and then the built-in default applies.
        val endPoint = endPointOverride?.toString() ?: run {
            val pref = EventPrefs.getInstance(context)
            pref.uploadEventBaseUrl
                    .takeIf { it != null && it.isNotEmpty() }
                    ?: "https://collect.saas.example/"
        }
        // Reuses the API of a sender that is already stored. Otherwise it builds a new client for
        // endPoint.
        val api = synchronized(this) {
            sender?.api ?: createAnalyticsApi(context, endPoint)
        }
        return GzipAnalyticsSender().apply {
            this.api = api
        }
    }

    /**
     * Only the first call's context and override take effect. Later calls return the stored sender
     * whatever their arguments.
     */
    fun getSender(context: Context, endPointOverride: Uri?): EventSender {
        return synchronized(this) {
            sender ?: createSender(context, endPointOverride).also {
                sender = it
            }
        }
    }

    /**
     * Starts at Long.MAX_VALUE, so the first response that carries a Date header always sets the
     * server clock.
     */
    var lowestLatency = Long.MAX_VALUE

    @Synchronized
    fun setUploadIpAddresses(hosts: List<String>?) {
        val dnsResolver = dnsResolverLazy.value
        // Writes into the resolver's config only when the hosts differ. The list is also stored
        // for StaticDns or CompositeDns when a client is next built.
        if (dnsResolver.hosts != hosts) {
            dnsResolver.configLazy.value.hosts = hosts
        }
        uploadIpAddresses = hosts
    }
}
