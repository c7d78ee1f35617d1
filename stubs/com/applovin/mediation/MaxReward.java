// Stand-in for AppLovin MAX (not served): called members only.
package com.applovin.mediation;

public class MaxReward {
    public int getAmount() { return 1; }
    public String getLabel() { return ""; }
}
