// Stand-in for Mintegral (not served): called members only.
package com.mbridge.msdk.config.component.info.provider.subprovider;

public class e {
    public static void a(e a, android.content.Context b) {}
    public static void b(e a, com.mbridge.msdk.config.component.info.provider.listener.a_2 b) {}
}
