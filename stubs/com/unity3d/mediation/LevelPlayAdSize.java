// Stand-in for Unity LevelPlay (not served): called members only.
package com.unity3d.mediation;

public class LevelPlayAdSize {
    public static final LevelPlayAdSize BANNER = new LevelPlayAdSize();
    public static final LevelPlayAdSize MEDIUM_RECTANGLE = new LevelPlayAdSize();
}
