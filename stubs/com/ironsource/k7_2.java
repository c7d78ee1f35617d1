// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class k7_2 {
}
