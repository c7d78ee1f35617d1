// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource.lifecycle;

public class b_2 {
    public static void a(b_2 a) {}
}
