// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource;

public class ee_2 {
    public static void e(Zd p0) {}
    public static void h(Qd a, Wd b) {}
}
