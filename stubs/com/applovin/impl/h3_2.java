// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl;

public class h3_2 {
    public interface a_2<T> {
        Object a(T value);
    }
}
