// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.core.network.interceptors;

public class LoggingInterceptor {
    public static void a(byte[] p0, java.io.OutputStream p1) {}
}
