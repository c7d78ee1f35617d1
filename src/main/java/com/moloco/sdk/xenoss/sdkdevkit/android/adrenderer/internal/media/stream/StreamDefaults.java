/*
 * Holds one shared range with both long bounds set to zero, used as a default.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import org.jetbrains.annotations.NotNull;

public final class StreamDefaults {
   @NotNull
   public static final StreamEvents.Range defaultRange = new StreamEvents.Range(0L, 0L);
}
