// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource;

public class i6 {
    public static void K(i6 p0) {}
    public static void O(i6 a) {}
}
