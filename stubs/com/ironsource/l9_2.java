// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource;

public class l9_2 {
    public static void f(l9_2 p0) {}
    public static void b(l9_2 a, com.ironsource.mediationsdk.logger.IronSourceError b) {}
}
