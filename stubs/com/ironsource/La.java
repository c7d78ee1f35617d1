// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class La {
    public static void s(La a, com.unity3d.mediation.LevelPlayAdError b) {}
    public static void u(La a, com.unity3d.mediation.LevelPlayAdError b) {}
    public static void h(La a, com.unity3d.mediation.LevelPlayAdInfo b) {}
}
