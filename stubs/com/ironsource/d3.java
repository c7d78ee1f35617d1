// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class d3 {
    public static void b(d3 a, com.ironsource.mediationsdk.logger.IronSourceError b) {}
}
