/*
 * Keeps a singleton INSTANCE, a volatile slot for an SdkInstance, and three static fields for
 * publisher, encryption and decryption services that are filled in the static initializer.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.moloco.sdk.internal.SdkInstance;
import com.moloco.sdk.internal.services.encryption.DecryptionSupplier;
import com.moloco.sdk.internal.services.encryption.EncryptionSupplier;
import com.moloco.sdk.publisher.PublisherSupplier;

import ik.s_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LocatorState {
    /**
     * Volatile, so a write from one thread is seen by reads on other threads; it starts as null.
     */
    @Nullable
    public static volatile SdkInstance cachedInstance;
    @NotNull
    public static final LocatorState INSTANCE;
    @NotNull
    public static final s_2 publisherLazy;
    @NotNull
    public static final s_2 encryptionLazy;
    @NotNull
    public static final s_2 decryptionLazy;

    static {
        // The static block runs once, on first use of the class, and fills the fields in this
        // order, with INSTANCE assigned before the suppliers are handed to ik.l.b.
        INSTANCE = new LocatorState();
        publisherLazy = ik.l.b(new PublisherSupplier(1));
        encryptionLazy = ik.l.b(new EncryptionSupplier(2));
        decryptionLazy = ik.l.b(new DecryptionSupplier(2));
    }
}
