// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class Ik {
    public static void a(Ik a, java.util.HashMap b) {}
    public static void b(Ik a, java.util.HashMap b) {}
    public static void a(Ik a, String b) {}
}
