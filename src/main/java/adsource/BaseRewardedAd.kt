package adsource

import app.ads.fullscreen.FullscreenAd
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.PlatformAd

/** The placement of a rewarded show. */
data class ShowRequest(val placement: String? = null)

/** A platform's rewarded ad. */
abstract class BaseRewardedAd(engineId: Int, adUnitId: String, platform: AdPlatform) :
    PlatformAd(engineId, adUnitId, platform, AdType.Rewarded), FullscreenAd<ShowRequest>
