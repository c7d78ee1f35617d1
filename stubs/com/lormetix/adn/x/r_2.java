// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.x;

public interface r_2 {
    com.lormetix.adn.x.n_2[] a(android.net.Uri uri, java.util.Map<String, java.util.List<String>> responseHeaders);
    com.lormetix.adn.x.n_2[] a();
    r_2 a(int flags);
    r_2 a(com.lormetix.adn.I.n_2.b_2 option);
    r_2 a(boolean z);
}
