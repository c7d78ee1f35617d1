/*
 * Carries the saved state of the suspending fetchAssets in NativeAdLoader. On resume,
 * invokeSuspend stores the result and re-enters that method with this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.acm.MetricsEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = 239, m = "fetchAssets-8Mi8wO0")
public final class FetchAssetsContinuation extends ContinuationImpl {
    
    public final NativeAdLoader loader;

    public NativeAdLoader fifth;
    public MetricsEvent fourth;
    public Object resultHolder;
    public String third;
    public int state;

    public FetchAssetsContinuation(NativeAdLoader nativeAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nativeAdLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.resultHolder = obj;
        // The sign bit on state marks a resume, so fetchAssets reads its inputs from these fields
        // and ignores the null and zero arguments below.
        this.state |= Integer.MIN_VALUE;
        return NativeAdLoader.fetchAssets(this.loader, null, 0L, this);
    }
}
