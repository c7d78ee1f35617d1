package interstitial

import app.ads.fullscreen.FullscreenAd
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.PlatformAd

/** The placement of an interstitial show. */
data class InterstitialShowRequest(val placement: String? = null)

/** A platform's interstitial ad; show takes an InterstitialShowRequest. */
abstract class BaseInterstitialAd(engineId: Int, adUnitId: String, platform: AdPlatform) :
    PlatformAd(engineId, adUnitId, platform, AdType.Interstitial), FullscreenAd<Any>
