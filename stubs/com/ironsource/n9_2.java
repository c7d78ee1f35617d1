// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class n9_2 {
    public static void b(n9_2 a, com.ironsource.mediationsdk.logger.IronSourceError b) {}
}
