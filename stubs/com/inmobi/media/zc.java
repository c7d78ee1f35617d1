// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class zc {
    public static void a(I2 a, zc b) {}
}
