// Stand-in for Moloco (not served): called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public interface VastRenderComponent {
}
