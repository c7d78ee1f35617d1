package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError

/**
 * Handles the result of creating an Interstitial ad and starts loading it.
 * Reports an already loaded ad for the unit instead of loading again,
 * and destroys an existing ad that is not loaded.
 *
 * Callbacks are posted on [handler].
 *
 * @property handler Handler that callbacks are posted on
 * @property loader InterstitialLoader instance
 * @property adUnitId Ad unit ID
 * @property adMarkup Ad markup to load
 * @property callback Unity callback
 */
internal class InterstitialLoadHandler(
    private val handler: Handler,
    private val loader: InterstitialLoader,
    private val adUnitId: String,
    private val adMarkup: String,
    private val callback: MolocoUnityLoadCallback
) : Function2<InterstitialAd?, MolocoAdError.AdCreateError?, Unit> {

    /**
     * A non-null error wins: the failure is reported and any ad passed with it is ignored.
     */
    override fun invoke(ad: InterstitialAd?, error: MolocoAdError.AdCreateError?) {
        if (error != null) {
            handler.post {
                callback.onAdLoadFailed(
                    ad_unit_id = adUnitId,
                    molocoAdError = error
                )
            }
            return
        }
        // When error is null, ad must be non-null; a null ad throws here.
        val interstitialAd = ad as InterstitialAd
        
        // Reuse an ad for this unit that is already loaded
        val existingAd = loader.interstitialAds[adUnitId]
        // A loaded ad for this unit stays in the map and is reported as a success; the new ad is
        // neither loaded nor stored, and is destroyed.
        if (existingAd?.isLoaded() == true) {
            interstitialAd.destroy()
            handler.post {
                callback.onAdLoadSuccess(ad_unit_id = adUnitId)
            }
            return
        } else {
            // The destroyed ad stays in the map until a successful load overwrites it.
            existingAd?.destroy()
        }
        
        // Load the new ad
        val listener = InterstitialLoadListener(
            loader = loader,
            adUnitId = adUnitId,
            ad = interstitialAd,
            handler = handler,
            callback = callback
        )
        // The ad is stored only when the listener receives a load success.
        interstitialAd.load(adMarkup, listener)
    }
}
