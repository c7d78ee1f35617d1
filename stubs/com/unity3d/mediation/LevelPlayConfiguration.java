// Stand-in for Unity LevelPlay (not served): called members only.
package com.unity3d.mediation;

public class LevelPlayConfiguration {}
