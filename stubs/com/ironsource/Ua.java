// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource;

public class Ua {
    public static void g(Ua p0) {}
    public static void f(Ua a, String b) {}
}
