// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class sd_2 {
    public static void h(sd_2 a, com.ironsource.mediationsdk.logger.IronSourceError b) {}
    public static void k(sd_2 a) {}
}
