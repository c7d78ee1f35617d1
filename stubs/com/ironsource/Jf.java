// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class Jf {
    public static void f(Jf a, Mc b) {}
    public static void c(Jf p0, Mc p1) {}
}
