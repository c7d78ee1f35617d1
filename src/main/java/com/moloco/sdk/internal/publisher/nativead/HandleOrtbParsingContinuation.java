/*
 * Carries the saved state of NativeAdLoader's suspending handleOrtbParsing. On resume,
 * invokeSuspend stores the incoming value and re-enters the method with this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import ik.p;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = 175, m = "handleOrtbParsing-BWLJW6A")
public final class HandleOrtbParsingContinuation extends ContinuationImpl {

    public final NativeAdLoader loader;

    public Object first;
    public Object resultHolder;
    public Object second;

    public int label;

    public HandleOrtbParsingContinuation(NativeAdLoader nativeAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nativeAdLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.resultHolder = obj;
        // The sign bit on label marks a resume, so the method ignores the null arguments and reads
        // these fields.
        this.label |= Integer.MIN_VALUE;
        Object result = NativeAdLoader.handleOrtbParsing(this.loader, null, null, null, this);
        // Returns the suspension marker as is; a finished value is wrapped in a new p.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new p<>(result);
    }
}
