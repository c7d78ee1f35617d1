// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.k;

public class M {
    public Object b(b_2 p0) { return null; }
    public static class b_2 {
    }
    public interface c {
        void a();
    }
}
