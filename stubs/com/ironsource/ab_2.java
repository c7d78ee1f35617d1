// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class ab_2 {
    public static void e(Sd a, com.unity3d.mediation.LevelPlayInitListener b) {}
    public static void d(android.content.Context a, com.unity3d.mediation.LevelPlayInitRequest b, com.unity3d.mediation.LevelPlayInitListener c) {}
    public static void b(com.unity3d.mediation.LevelPlayInitListener a, Ja b) {}
}
