/*
 * Carries the resume state of NativeAdLoader's suspending prepareAssets. On resume, invokeSuspend
 * stores the incoming value and re-enters that method with this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = 286, m = "prepareAssets-8Mi8wO0")
public final class PrepareAssetsContinuation extends ContinuationImpl {

    public final NativeAdLoader loader;

    public Object resultHolder;
    public int state;

    public PrepareAssetsContinuation(NativeAdLoader nativeAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nativeAdLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.resultHolder = obj;
        // The sign bit on state marks a resume, so prepareAssets ignores the null and zero
        // arguments and returns its result unwrapped.
        this.state |= Integer.MIN_VALUE;
        return this.loader.prepareAssets(null, 0L, this);
    }
}
