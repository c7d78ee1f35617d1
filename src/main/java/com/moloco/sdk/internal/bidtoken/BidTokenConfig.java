/*
 * Holds one static default configuration, read from another type's static field when the class
 * first loads.
 */
package com.moloco.sdk.internal.bidtoken;

import gl.c1_2;

import org.jetbrains.annotations.NotNull;

public final class BidTokenConfig {
    @NotNull
    public static final nl.b_2 defaultConfig;

    static {
        nl.c mainDispatchers = c1_2.a;
        defaultConfig = nl.b_2.b;
    }
}
