package jg

import android.content.Context
import com.google.gson.JsonObject
import okhttp3.Dns
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import java.net.InetAddress
import java.net.UnknownHostException

/** An IP literal or localhost resolves here, without any lookup. */
internal fun localAddresses(host: String): List<InetAddress>? = when {
    host.equals("localhost", true) -> listOf(InetAddress.getLoopbackAddress())
    host.contains(':') || host.matches(Regex("\\d{1,3}(\\.\\d{1,3}){3}")) -> listOf(InetAddress.getByName(host))
    else -> null
}

/** The configured upload addresses (IP literals) as a host's addresses. */
internal fun hostAddresses(hosts: List<String>?): List<InetAddress> =
    hosts.orEmpty().mapNotNull { h -> h.trim().takeIf { it.isNotEmpty() }?.let { localAddresses(it) } }.flatten()

/** DNS-over-HTTPS API; used only when a resolver is given one. */
interface DnsApi {
    @GET("resolve")
    fun resolve(@Query("name") name: String, @Query("type") type: String = "A"): Call<JsonObject>
}

/** The shared resolver: local names locally, then the system DNS, then the configured addresses. */
class DnsResolver(config: Config?) : Dns {
    class Config(var hosts: List<String>? = null)

    val configLazy = lazy { config ?: Config() }
    val hosts: List<String>? get() = configLazy.value.hosts

    override fun lookup(hostname: String): List<InetAddress> = localAddresses(hostname) ?: try {
        Dns.SYSTEM.lookup(hostname)
    } catch (e: UnknownHostException) {
        hostAddresses(hosts).ifEmpty { throw e }
    }
}

/** Maps every host to the configured addresses (dnsMode 2). */
class StaticDns(private val hosts: List<String>?) : Dns {
    override fun lookup(hostname: String): List<InetAddress> = localAddresses(hostname)
        ?: hostAddresses(hosts).ifEmpty { Dns.SYSTEM.lookup(hostname) }
}

/** The system DNS first, then the configured addresses. */
class CompositeDns(context: Context, private val hosts: List<String>?) : Dns {
    override fun lookup(hostname: String): List<InetAddress> = DnsResolver(DnsResolver.Config(hosts)).lookup(hostname)
}
