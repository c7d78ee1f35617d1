/*
 * Keeps the state of the suspend function prepareVideoAsset across its two suspension points: the
 * video asset, the vastInfo object, the timeout, the resumed value and the label.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.parser.PrepareNativeAssetsKt", f = "PrepareNativeAssets.kt", l = {148, 155}, m = "prepareVideoAsset-exY8QGI")
public final class PrepareVideoAssetContinuation extends ContinuationImpl {
    public com.moloco.sdk.internal.publisher.nativead.model.a_2.a_3.d videoAsset;
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.i vastInfo;
    // The timeout has to live here because the resume call passes 0L in its place.
    public long timeout;
    public Object result;
    public int labelBits;

    public PrepareVideoAssetContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        // Setting the sign bit first and passing null and 0L makes PrepareNativeAssetsKt.d read
        // its inputs back from these fields.
        return PrepareNativeAssetsKt.d(null, null, 0L, this);
    }
}
