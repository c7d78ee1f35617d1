// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.n;

public class f {
    public interface a_2 {
        void a(f a);
        void b(f a);
        void d(f a);
    }
}
