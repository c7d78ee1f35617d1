// Stand-in for Unity Ads internals (not served): called members only.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}
