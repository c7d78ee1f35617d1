// Stand-in for Vungle SDK internals (not served): called members only.
package com.vungle.ads.internal.platform;

public class AndroidPlatform {
    public static void b(AndroidPlatform p0, com.google.android.gms.appset.AppSetIdInfo p1) {}
    public static void a(AndroidPlatform a, androidx.core.util.Consumer b) {}
}
