// Stand-in for TradPlus OM SDK (not served): called members only.
package com.iab.omid.library.tradplus.adsession;

public class AdSession {
}
