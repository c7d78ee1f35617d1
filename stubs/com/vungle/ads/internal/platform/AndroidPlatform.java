// Stand-in for Vungle (not served): called members only.
package com.vungle.ads.internal.platform;

public class AndroidPlatform {
    public static void a(AndroidPlatform a, androidx.core.util.Consumer b) {}
}
