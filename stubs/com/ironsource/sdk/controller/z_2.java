// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource.sdk.controller;

public class z_2 {
    public Object invoke(Object p0) { return null; }
}
