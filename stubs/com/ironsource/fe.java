// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class fe {
    public static void b(Wd a, com.ironsource.mediationsdk.logger.IronSourceError b) {}
}
