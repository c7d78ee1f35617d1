// Stand-in for Ogury (not served): called members only.
package com.ogury.ad.internal;

public class v8_2 {
    public static void a(v8_2 a, kotlin.jvm.functions.Function1 b) {}
}
