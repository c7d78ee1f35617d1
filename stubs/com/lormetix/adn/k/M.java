// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.k;

public class M {
    public interface c {
        void a();
    }
}
