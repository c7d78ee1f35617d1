// Stand-in for Unity Ads/LevelPlay (not served): called members only.
package com.unity3d.ironsourceads.banner;

public class BannerAdView {
}
