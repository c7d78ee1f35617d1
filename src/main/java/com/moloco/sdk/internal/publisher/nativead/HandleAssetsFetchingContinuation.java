/*
 * Carries the saved state of NativeAdLoader's suspending handleAssetsFetching, including the bid
 * and listener it keeps across suspension points. On resume, invokeSuspend stores the incoming
 * value and re-enters the method with this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.publisher.AdLoadEventListener;

import ik.p;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = {189, 202, 209}, m = "handleAssetsFetching-yxL6bBk")
public final class HandleAssetsFetchingContinuation extends ContinuationImpl {

    public final NativeAdLoader loader;

    public Object third;

    public Object resultHolder;

    public Bid bidResponse;

    public AdLoadEventListener eventFirer;

    public int label;

    public HandleAssetsFetchingContinuation(NativeAdLoader nativeAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nativeAdLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.resultHolder = obj;
        // The sign bit on label marks a resume, so the method reads its inputs from these fields
        // rather than from the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        Object result = this.loader.handleAssetsFetching(null, null, null, 0L, (ContinuationImpl) this);
        // A suspension marker passes back unchanged; any finished value is wrapped in a new p
        // before being returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new p<>(result);
    }
}
