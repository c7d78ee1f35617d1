// Stand-in for Moloco SDK internals (not served): called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

public class v_2 {
    public Object invoke(Object p0) { return null; }
}
