// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource;

public class j4_2 {
    public interface d {
        void a(com.ironsource.b7_2 p0);
    }
}
