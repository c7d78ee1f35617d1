// Stand-in for Moloco SDK internals (not served): called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

public final class DefaultValueFunction {
    public static float decorationChildAlpha;
}
