// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class k3 {
    public static void a(U2 a, k3 b) {}
}
