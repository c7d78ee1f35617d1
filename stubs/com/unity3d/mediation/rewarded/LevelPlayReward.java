// Stand-in for Unity LevelPlay (not served): called members only.
package com.unity3d.mediation.rewarded;

public class LevelPlayReward {
    public String getName() { return "reward"; }
    public int getAmount() { return 1; }
}
