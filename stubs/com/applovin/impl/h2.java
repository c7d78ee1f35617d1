// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl;

public class h2 {
    public static void a(h2 a, android.content.Context b) {}
}
