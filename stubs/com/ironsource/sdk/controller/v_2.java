// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource.sdk.controller;

public class v_2 {
    public static void d(v_2 a, com.ironsource.Y6 b) {}
    public static void a(v_2 p0, com.ironsource.b7_2 p1) {}
    public static class r_2 {
        public static void b(r_2 a, String b) {}
    }
    public static void b(v_2 a, String b) {}
}
