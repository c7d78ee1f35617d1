/*
 * Holds one ConnectivityManager for the whole process and maps a network's capabilities to a list
 * of transport names.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The device's connectivity, for the upload gate. */
class NetworkStatus private constructor(context: Context) {
    /**
     * Taken from the application context that getInstance passes in, so the singleton does not
     * keep an activity alive.
     */
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    companion object {
        @Volatile
        private var instance: NetworkStatus? = null

        /**
         * Synchronized, so two threads cannot create two instances; the context given after the
         * first call is ignored.
         */
        @Synchronized
        fun getInstance(context: Context) = instance ?: NetworkStatus(context.applicationContext).also { instance = it }

        /** The transports of a network with internet: "wifi", "mobile", "ethernet", "vpn", "other". */
        fun getNetworkTypes(capabilities: NetworkCapabilities?): List<String> {
            // A null capability set, or a network without internet, gives an empty list and not
            // "other".
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return emptyList()
            // A network can have several transports, for example Wi-Fi behind a VPN gives ["wifi",
            // "vpn"]; an internet network with none of the four listed transports gives ["other"].
            return listOfNotNull(
                "wifi".takeIf { capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) },
                "mobile".takeIf { capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) },
                "ethernet".takeIf { capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) },
                "vpn".takeIf { capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) },
            ).ifEmpty { listOf("other") }
        }
    }
}
