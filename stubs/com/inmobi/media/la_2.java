// Stand-in for InMobi SDK internals (not served): called members only.
package com.inmobi.media;

public class la_2 {
    public static void a(la_2 p0) {}
    public static void a(la_2 a, na_2 b, android.app.Activity c) {}
    public static void e(la_2 a) {}
}
