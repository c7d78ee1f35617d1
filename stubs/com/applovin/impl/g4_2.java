// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl;

public class g4_2 {
    public interface a_2 {
    }
    public interface b_2 {
        void a(boolean p0, Object p1, Object p2);
    }
    public static void d(a_2 p0, boolean p1, Object p2, Object p3) {}
}
