// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource.adapters.mintegral;

public class MintegralAdapter {
    public static void e(String a, MintegralAdapter b) {}
}
