// Stand-in for ironSource SDK internals (not served): called members only.
package com.ironsource;

public interface C {
    z_2 a(A p0, G p1);
}
