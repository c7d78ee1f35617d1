// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class ee_2 {
    public static void h(Qd a, Wd b) {}
}
