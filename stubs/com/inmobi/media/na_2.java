// Stand-in for InMobi SDK internals (not served): called members only.
package com.inmobi.media;

public class na_2 {
    public static void b(na_2 a, com.inmobi.ads.AdMetaInfo b) {}
    public static void a(na_2 p0) {}
    public static void a(na_2 a, com.inmobi.ads.AdMetaInfo b) {}
}
