/*
 * Holds an optional required floor price that is passed to a fullscreen ad load.
 */
package app.ads.fullscreen

data class FullscreenAdLoadRequest(@JvmField val requiredFloorPrice: Double?)
