// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.core.dnsbasedresource;

public class ExpirationBasedDnsResourceCache {
    public static void a(ExpirationBasedDnsResourceCache a) {}
}
