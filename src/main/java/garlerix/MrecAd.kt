/*
 * Mock MRec ad whose only behaviour is in load, which reports onLoaded with no placement unless
 * forced failure is on. isReady, show and destroy do nothing and return true, so the ad counts as
 * ready even before a load or after a failed one.
 */
package garlerix

import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import ads.core.LoadRequestError
import mrec.MrecAdBase
import mrec.AdMetadata

internal class MrecAd(
    private val config: AdConfig,
) : MrecAdBase(config.engineId, config.adUnitId, AdPlatform.Mock) {
    override fun destroy(): Boolean {
        return true
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun load(): Boolean {
        if (MockAdPlatform.forceLoadFailed) {
            onLoadFailed(
                LoadFailedInfo(
                    engineId,
                    platform,
                    adType,
                    adUnitId,
                    LoadRequestError(message = "Mock forced load failed")
                )
            )
            return false
        }
        onLoaded(AdEvent(engineId, AdType.MRec, config.adUnitId, null))
        return true
    }

    override fun show(metadata: AdMetadata?): Boolean {
        return true
    }
}
