// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tradplus.ads.base.common;

public class TPDataManager {
    public static void a(TPDataManager p0, int p1) {}
}
