// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource.sdk.controller;

public class v_2 {
    public static void a(v_2 p0, com.ironsource.b7_2 p1) {}
}
