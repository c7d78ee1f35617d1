// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.b0;

public interface a_2 {
    void a(com.lormetix.adn.ads.LormeTixAd a);
}
