// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class fe$a {
    public static void c(Qd a, Wd b) {}
}
