// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource;

public class Ua {
    public static void h(Ua a, com.unity3d.mediation.LevelPlayAdError b) {}
    public static void g(Ua p0) {}
    public static void f(Ua a, String b) {}
}
