// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class j1 {
    public static void a(l1 a, W b) {}
}
