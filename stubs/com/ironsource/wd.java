// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class wd {
    public static void b(wd a, com.ironsource.mediationsdk.logger.IronSourceError b) {}
}
