/*
 * Warms the shared resolver by looking up a host once, logging the result and swallowing any
 * failure.
 */
package analytics.network

import log.Logger as Logger2

fun preloadDns(hostName:String){
    try {
        val dns = ServiceLocator.dnsResolverLazy.value
        val addresses = dns.lookup(hostName)
        Logger2.withTag("CompositeDns").debug("preloadDns: $hostName, result: $addresses")
    } catch (ignore:Throwable){

    }
}
