// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class bb_2 {
    public static void e(bb_2 a, Runnable b) {}
}
