// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class W1 {
    public static void b(W1 a, com.inmobi.ads.AdMetaInfo b) {}
}
