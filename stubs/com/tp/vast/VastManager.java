// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tp.vast;

public class VastManager {
    public static String getVastNetworkMediaUrl(Object p0) { return null; }
}
