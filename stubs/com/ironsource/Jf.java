// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource;

public class Jf {
    public static void c(Jf p0, Mc p1) {}
}
