// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource;

public class Kb {
    public static void Q(Kb p0) {}
}
