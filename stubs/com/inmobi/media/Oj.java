// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class Oj {
    public static void a(android.content.Intent a, android.content.Context b) {}
}
