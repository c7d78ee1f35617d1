// Stand-in for Guava internals (R8 names) (not served): called members only.
package com.google.common.collect;

public class g_2 {
    public static class a_2<T> {
        public void c(T a) {}
    }
}
