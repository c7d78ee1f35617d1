// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class Q2 {
    public static void e(Q2 a) {}
}
