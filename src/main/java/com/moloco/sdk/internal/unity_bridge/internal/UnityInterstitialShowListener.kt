package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

/**
 * Interstitial show listener that forwards events to the Unity callback.
 * 
 * Callbacks are posted on [handler].
 * 
 * @property handler Handler that callbacks are posted on
 * @property callback Unity show callback
 */
internal class UnityInterstitialShowListener(
    private val handler: Handler,
    private val callback: MolocoUnityShowCallback
) : InterstitialAdShowListener {
    
    /**
     * Each event is posted to the handler's queue, so Unity receives events on the handler's
     * thread in the order they were reported.
     */
    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        handler.post {
            callback.onAdShowSuccess(molocoAd)
        }
    }
    
    override fun onAdShowFailed(molocoAdError: MolocoAdError) {
        handler.post {
            callback.onAdShowFailed(molocoAdError)
        }
    }
    
    override fun onAdHidden(molocoAd: MolocoAd) {
        handler.post {
            callback.onAdHidden(molocoAd)
        }
    }
    
    override fun onAdClicked(molocoAd: MolocoAd) {
        handler.post {
            callback.onAdClicked(molocoAd)
        }
    }
}
