// Stand-in for Moloco SDK internals (obfuscated, not served): called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class y_2 {
    public static Object a(android.content.Context context) { return null; }
}
