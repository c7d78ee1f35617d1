/*
 * Contract for a fullscreen ad: load it with an optional request, show it in an activity with data
 * of type Q, and report events through the listener.
 */
package app.ads.fullscreen

import lorveno.AdEventListener
import android.app.Activity
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType

interface FullscreenAd<Q : Any>
{
    val platform: AdPlatform
    val adType: AdType

    /**
     * Current ad unit identifier used for load ad.
     */
    val adUnitId: String

    fun load(armed: FullscreenAdLoadRequest?): Boolean
    var listener: AdEventListener?

    fun show(activity: Activity, data: Q?): Boolean
    fun destroy(): Boolean
}
