/*
 * Combines the companion, VAST render and UI component contracts into one type without adding
 * members, so an implementer must satisfy all three parent interfaces.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.UiComponent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderComponent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionComponent;

public interface DecorationComponent extends CompanionComponent, VastRenderComponent, UiComponent {
}
