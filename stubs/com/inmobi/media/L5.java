// Stand-in for InMobi SDK internals (not served): called members only.
package com.inmobi.media;

public class L5 {
    public static void b(android.view.WindowInsets p0, android.content.Context p1) {}
    public static void a(Integer a, android.content.Context b) {}
}
