// Stand-in for TradPlus (not served): called members only.
package com.tradplus.ads.mgr;

public class AdShareMgr {
    public static void c(AdShareMgr a, android.view.ViewGroup b) {}
}
