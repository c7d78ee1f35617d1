// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl;

public class s1 {
    public static void D(s1 p0) {}
}
