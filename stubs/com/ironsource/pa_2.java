// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class pa_2 {
    public static void k(pa_2 a, k7_2 b) {}
    public static void f(com.unity3d.mediation.LevelPlayAdInfo a, pa_2 b) {}
    public static void n(com.unity3d.mediation.LevelPlayAdInfo a, pa_2 b) {}
    public static void g(com.unity3d.mediation.LevelPlayAdInfo a, pa_2 b) {}
    public static void q(com.unity3d.mediation.LevelPlayAdInfo p0, pa_2 p1) {}
    public static void s(com.unity3d.mediation.LevelPlayAdError a, pa_2 b) {}
    public static void o(com.unity3d.mediation.LevelPlayAdInfo a, pa_2 b) {}
}
