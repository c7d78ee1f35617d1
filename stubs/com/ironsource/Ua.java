// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class Ua {
    public static void f(Ua a, String b) {}
    public static void g(Ua a) {}
}
