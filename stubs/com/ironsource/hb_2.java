// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource;

public class hb_2 {
}
