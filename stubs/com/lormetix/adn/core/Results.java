// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.core;

public class Results {
    public interface Callback {
        void onResult(android.util.Pair a);
    }
}
