// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl.sdk;

public class c {
    public interface b_2 {
        void a(c.a_2 p0);
    }
    public static class a_2 {
    }
}
