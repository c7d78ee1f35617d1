// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tp.adx.open;

public interface TPInnerAdListener {
    void onAdImpression();
}
