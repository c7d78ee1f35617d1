// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.delivery.pairing;

public interface PairCallback {
    void onPair(Object p0, Object p1);
}
