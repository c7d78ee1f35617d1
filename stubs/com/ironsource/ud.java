// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class ud {
    public static void b(ud a, B9 b) {}
}
