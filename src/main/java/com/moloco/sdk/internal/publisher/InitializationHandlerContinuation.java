/*
 * Stores the saved locals and resume state for the suspending handleInitializationResult of
 * InitializationHandler across its suspension points. On resume, invokeSuspend records the
 * incoming value and re-enters that method with this object as its continuation.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.InitializationResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.InitializationHandler", f = "InitializationHandler.kt", l = {150, 153, 183, 184, 192}, m = "handleInitializationResult")
public final class InitializationHandlerContinuation extends ContinuationImpl {
    public final InitializationHandler handler;
    public Object first;
    public long timeout;
    public Object resultHolder;
    public Object second;
    public InitializationResult third;
    public Object fourth;

    public Object fifth;
    public int label;

    public InitializationHandlerContinuation(InitializationHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.resultHolder = obj;
        // Setting the sign bit of label marks the call as a resume rather than a fresh start, so
        // the method reuses this object instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; on a resume, the method takes its real
        // inputs from this continuation's fields.
        return InitializationHandler.handleInitializationResult(this.handler, null, 0L, null, null, null, this);
    }
}
