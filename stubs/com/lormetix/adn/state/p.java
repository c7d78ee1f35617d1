// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.state;

public class p {
    public interface a_2<T> {
        void a(T value);
    }
}
