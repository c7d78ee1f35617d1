// Stand-in for TradPlus OM SDK (not served): called members only.
package com.iab.omid.library.tradplus.adsession;

public class AdEvents {
    public static AdEvents createAdEvents(AdSession a) { return null; }
    public void loaded() {}
    public void impressionOccurred() {}
}
