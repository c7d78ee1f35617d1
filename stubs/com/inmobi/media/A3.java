// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class A3 {
    public static void a(A3 a, android.view.ViewGroup b, Ao c) {}
}
