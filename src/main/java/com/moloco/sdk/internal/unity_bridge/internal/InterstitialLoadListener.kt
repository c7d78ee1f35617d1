package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

/**
 * Interstitial load listener.
 * Stores the ad on successful load and forwards load results to the Unity callback.
 * 
 * Callbacks are posted on [handler].
 * 
 * @property loader InterstitialLoader instance
 * @property adUnitId Ad unit ID
 * @property ad InterstitialAd instance
 * @property handler Handler that callbacks are posted on
 * @property callback Unity callback
 */
internal class InterstitialLoadListener(
    private val loader: InterstitialLoader,
    private val adUnitId: String,
    private val ad: InterstitialAd,
    private val handler: Handler,
    private val callback: MolocoUnityLoadCallback
) : AdLoad.Listener {
    
    /**
     * Storing before posting means that by the time Unity sees the success, a later request for
     * this unit finds this ad in the map.
     */
    override fun onAdLoadSuccess(molocoAd: MolocoAd) {
        loader.interstitialAds[adUnitId] = ad
        handler.post {
            callback.onAdLoadSuccess(ad_unit_id = adUnitId)
        }
    }
    
    /**
     * On failure the map is left untouched, so any entry for the unit remains.
     */
    override fun onAdLoadFailed(molocoAdError: MolocoAdError) {
        handler.post {
            callback.onAdLoadFailed(
                ad_unit_id = adUnitId,
                molocoAdError = molocoAdError
            )
        }
    }
}
