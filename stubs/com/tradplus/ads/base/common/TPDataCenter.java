// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tradplus.ads.base.common;

public class TPDataCenter {
    public interface OnTPNetworkTypeListener {
        void onResult(int p0);
    }
}
