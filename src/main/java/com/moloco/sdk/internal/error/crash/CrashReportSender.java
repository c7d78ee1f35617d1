/*
 * Declares one suspending operation that sends a crash report: the caller passes its Continuation
 * and gets back either the Unit result or a suspension marker.
 */
package com.moloco.sdk.internal.error.crash;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CrashReportSender {
    @Nullable
    Object sendCrashReport(@NotNull Continuation<? super Unit> continuation);
}
