/*
 * Declares a suspending parse of a bid response string; the caller passes its continuation and
 * gets back either the result or a suspension marker.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BidResponseParser {
    @Nullable
    Object parse(@NotNull String response, @NotNull ContinuationImpl continuation);
}
