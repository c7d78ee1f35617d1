// Stand-in for TradPlus (not served): called members only.
package com.tp.vast;

public class VastManager {
    public static String getVastNetworkMediaUrl(VastVideoConfig a) { return null; }
    public static String getVastNetworkMediaUrl(Object p0) { return null; }
}
