// Stand-in for Vungle/Liftoff (not served): called members only.
package com.vungle.ads.internal.util;

public class ImageLoader {
    public static void a(String a, kotlin.jvm.functions.Function1<Object, kotlin.Unit> b) {}
}
