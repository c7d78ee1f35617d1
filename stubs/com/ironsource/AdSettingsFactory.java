// Stand-in for ironSource SDK internals (not served): called members only.
package com.ironsource;

public class AdSettingsFactory {
    public static AdSettings createSettings(AdSettingsFactory p0, boolean p1) { return null; }
}
