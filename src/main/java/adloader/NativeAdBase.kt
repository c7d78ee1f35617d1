/*
 * Declares the load, show and destroy contract that each platform's fullscreen native ad
 * implements on top of PlatformAd, with the type fixed to Native.
 */
package adloader

import android.app.Activity
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.PlatformAd
import options.AdShowParams

/** A platform's fullscreen native ad. */
abstract class NativeAdBase(engineId: Int, adUnitId: String, platform: AdPlatform) :
    PlatformAd(engineId, adUnitId, platform, AdType.Native) {
    abstract fun load(): Boolean
    abstract fun show(activity: Activity, params: AdShowParams?): Boolean
    abstract fun destroy(): Boolean
}
