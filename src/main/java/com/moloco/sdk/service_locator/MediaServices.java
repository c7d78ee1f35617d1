/*
 * Holds two static fields built from crypto and disk suppliers, plus a getter for the media
 * settings.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.moloco.sdk.internal.services.encryption.CryptoSupplier;
import com.moloco.sdk.internal.services.encryption.DiskSupplier;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;

import ik.s_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MediaServices {
    @NotNull
    public static final s_2 cryptoLazy = ik.l.b(new CryptoSupplier(2));
    @NotNull
    public static final s_2 diskLazy = ik.l.b(new DiskSupplier(1));

    @NotNull
    public static MediaConfig getMediaCache() {
        // Reads cryptoLazy rather than diskLazy and casts its value to MediaConfig, so
        // CryptoSupplier selector 2 must produce a MediaConfig or this throws ClassCastException.
        return (MediaConfig) cryptoLazy.getValue();
    }
}
