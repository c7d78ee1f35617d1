// Stand-in for Unity Ads/LevelPlay (not served): called members only.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {

}
