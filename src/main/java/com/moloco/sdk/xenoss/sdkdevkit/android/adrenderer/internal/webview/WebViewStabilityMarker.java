/*
 * Empty class carrying only a Compose stability annotation, with no members.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class WebViewStabilityMarker {
}
