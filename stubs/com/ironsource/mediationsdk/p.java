// Stand-in for ironSource SDK internals (not served): called members only.
package com.ironsource.mediationsdk;

public class p {
    public interface c {
        void a(String p0);
    }
}
