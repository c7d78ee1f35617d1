/*
 * Defines the contract each platform's MRec ad gives its engine: synchronous load, show, hide and
 * destroy calls that return whether the step started, and results that come back through the
 * PlatformAd listener callbacks.
 */
package mrec

import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.PlatformAd

/** Placement and offsets of an MRec show. */
data class AdMetadata(val placement: String?, val horizontalOffset: Float, val verticalOffset: Float) {
    /**
     * Aliases of the offsets under shorter names.
     */
    val offsetX: Float get() = horizontalOffset
    val offsetY: Float get() = verticalOffset
}

/** A platform's MRec ad. */
abstract class MrecAdBase(engineId: Int, adUnitId: String, platform: AdPlatform) :
    PlatformAd(engineId, adUnitId, platform, AdType.MRec) {
    abstract fun load(): Boolean
    abstract fun show(metadata: AdMetadata?): Boolean
    /**
     * Defaults for platforms that need no hide step and cannot report whether they are ready.
     */
    open fun hide(): Boolean = true
    abstract fun destroy(): Boolean
    open fun isReady(): Boolean = false
}
