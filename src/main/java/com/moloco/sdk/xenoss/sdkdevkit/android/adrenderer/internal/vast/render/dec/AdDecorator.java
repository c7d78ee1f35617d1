/*
 * Marker interface joining DecorationComponent and AdRendererComponent, declaring no members of
 * its own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererComponent;

public interface AdDecorator extends DecorationComponent, AdRendererComponent {
}
