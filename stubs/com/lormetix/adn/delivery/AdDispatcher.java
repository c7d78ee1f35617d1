// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.delivery;

public interface AdDispatcher {
    void dispatch(com.lormetix.adn.ads.LormeTixAd a);
}
