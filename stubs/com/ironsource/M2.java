// Stand-in for ironSource SDK internals (not served): called members only.
package com.ironsource;

public class M2 {
    public static z_2 m(M2 p0, A p1, G p2) { return null; }
}
