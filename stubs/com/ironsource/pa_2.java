// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource;

public class pa_2 {
    public static void q(com.unity3d.mediation.LevelPlayAdInfo p0, pa_2 p1) {}
}
