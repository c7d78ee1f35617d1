// Stand-in for Unity Ads/LevelPlay (not served): called members only.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {

}
