/*
 * Holds an ad's orientation and whether rotation is allowed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation

data class OrientationSettings(
    val orientation: Orientation = Orientation.None,
    val allowOrientationChange: Boolean = true,
)
