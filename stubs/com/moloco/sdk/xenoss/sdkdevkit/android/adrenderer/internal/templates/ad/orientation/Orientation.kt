// Stand-in for Moloco SDK internals (not served): called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation

enum class Orientation { None }
