// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl;

public class c3_2 {
    public static void b(c3_2 a, android.content.Context b) {}
}
