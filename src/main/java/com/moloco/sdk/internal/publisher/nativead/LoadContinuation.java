/*
 * Carries the resume state of NativeAdLoader's suspending load. On resume, invokeSuspend stores
 * the incoming value and re-enters load with this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import ik.p;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = 99, m = "load-BWLJW6A")
public final class LoadContinuation extends ContinuationImpl {

    public final NativeAdLoader loader;

    public Object resultHolder;

    public int state;

    public LoadContinuation(NativeAdLoader nativeAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nativeAdLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.resultHolder = obj;
        // The sign bit on state marks a resume, so load reads its inputs from this continuation
        // instead of the null arguments.
        this.state |= Integer.MIN_VALUE;
        Object result = this.loader.load(null, null, null, this);
        // A suspension marker is returned unchanged; any other value is wrapped in a new p.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new p<>(result);
    }
}
