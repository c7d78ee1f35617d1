/*
 * Holds the saved state of the suspend function prepareImageAsset between suspensions: the image
 * asset being prepared, the value it resumed with and its resume label.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.parser.PrepareNativeAssetsKt", f = "PrepareNativeAssets.kt", l = {113}, m = "prepareImageAsset")
public final class PrepareImageAssetContinuation extends ContinuationImpl {
    public com.moloco.sdk.internal.publisher.nativead.model.a_2.a_3.b_2 asset;
    public Object result;
    public int labelBits;

    public PrepareImageAssetContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit of labelBits is set before re-entering, and the null arguments mean
        // prepareImageAsset must take its inputs from this object rather than from the call.
        labelBits |= Integer.MIN_VALUE;
        return PrepareNativeAssetsKt.prepareImageAsset(null, null, this);
    }
}
